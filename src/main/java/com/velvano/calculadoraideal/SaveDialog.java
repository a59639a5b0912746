/*
 * Lets the user name and annotate a result, then inserts it as a row in the profiles table.
 * onCreateDialog reads category, BMI and date from the arguments and fills the display views. It
 * builds an AlertDialog whose OK button writes name, note, category, BMI text and date through
 * ProfileDatabase, shows a toast with the outcome, and starts MainActivity. Cancel only dismisses
 * the dialog.
 */
package com.velvano.calculadoraideal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;

import c.calculator.data.ProfileDatabase;

import com.facebook.FacebookSdk;

public class SaveDialog extends AppCompatDialogFragment {
    public EditText nameInput;
    public EditText noteInput;
    public TextView categoryText;
    public TextView imcText;
    public TextView dateText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Bundle myBundle = getArguments();
        // The arguments must come from ResultActivity.showSaveDialog, since getArguments is
        // dereferenced without a null check and the key names must match.
        String category = myBundle.getString("categoria");
        Double imc = myBundle.getDouble("Imc");
        String date = myBundle.getString("Fecha");

        View view = inflater.inflate(R.layout.layout_save_diag, null);

        builder.setView(view)
                .setTitle(getString(R.string.saveResult))
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The OK listener reads view fields that are assigned further down. They
                        // are set before builder.create returns, so they are filled by the time OK
                        // can be tapped.
                        String saveName = nameInput.getText().toString();
                        String saveNote = noteInput.getText().toString();
                        // The stored BMI is the displayed text, including the title prefix and
                        // two-decimal formatting, not the raw number.
                        String saveImc = imcText.getText().toString();
                        String saveCategory = categoryText.getText().toString();
                        String saveDate = date;

                        // A new helper is opened with the application context from FacebookSdk on
                        // every save and closed right after the insert.
                        ProfileDatabase myDb = new ProfileDatabase(FacebookSdk.getApplicationContext());
                        SQLiteDatabase db = myDb.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", saveName);
                        values.put("note", saveNote);
                        values.put("category", saveCategory);
                        values.put("imc", saveImc);
                        values.put("date", saveDate);
                        // insert returns the new row id, or -1 on failure, and that value chooses
                        // which toast appears.
                        long recordEntry = db.insert("profiles", null, values);
                        myDb.close();

                        if (recordEntry != -1) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Data Sucessfully Inserted", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Someting went wrong", Toast.LENGTH_LONG).show();
                        }

                        // MainActivity is started after either outcome, including a failed insert.
                        Intent calc = new Intent(getContext(), MainActivity.class);
                        startActivityForResult(calc, 0);

                    }
                });

        nameInput = view.findViewById(R.id.editTextPersonName);
        noteInput = view.findViewById(R.id.editTextObs);
        categoryText = view.findViewById(R.id.textViewCategory);
        categoryText.setText(category);
        imcText = view.findViewById(R.id.textViewImc);
        // For example, a BMI of 22.857 shows as the imcTitleTable string followed by " 22.86".
        imcText.setText(getString(R.string.imcTitleTable) + " " + String.format("%.2f", imc));
        dateText = view.findViewById(R.id.textViewDate);
        dateText.setText(date);

        return builder.create();
    }
}
