/*
 * Lists the saved profiles in the profiles tab in descending id order. onCreateView reads every
 * row of the profiles table into Profile objects and closes the database. It then hands the list
 * to a ProfileAdapter on a vertical RecyclerView. The query runs each time the view is created, so
 * a row inserted by SaveDialog shows up only once this view is built again.
 */
package com.velvano.calculadoraideal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.calculator.data.Profile;
import c.calculator.data.ProfileAdapter;
import c.calculator.data.ProfileDatabase;

import java.util.ArrayList;

public class ProfilesFragment extends Fragment {

    public ProfilesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_profiles, container, false);
        //Funcionalidad Recycler view perfiles
        RecyclerView recyclerView = v.findViewById(R.id.RecyclerListView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        ProfileDatabase myDb = new ProfileDatabase(getContext());
        ArrayList<Profile> records = new ArrayList<>();
        SQLiteDatabase db = myDb.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM profiles ORDER BY id DESC", null);

        // moveToFirst returns false on an empty table, so the loop is skipped and the adapter
        // receives an empty list.
        if (cursor.moveToFirst()) {
            do {
                // SELECT * is read by position, so positions 0 to 5 must hold id, name,
                // observations, category, BMI and date in that order. A table whose column order
                // differs would shift every read.
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String observations = cursor.getString(2);
                String categoryName = cursor.getString(3);
                String imcNumber = cursor.getString(4);
                String date = cursor.getString(5);
                records.add(new Profile(id, name, observations, categoryName, imcNumber, date));
            } while (cursor.moveToNext());
        }
        // Cursor and database are closed before the adapter is built; every row has already been
        // copied into records.
        cursor.close();
        myDb.close();
        ProfileAdapter adapter = new ProfileAdapter(records, getContext());

        recyclerView.setAdapter(adapter);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }
}
