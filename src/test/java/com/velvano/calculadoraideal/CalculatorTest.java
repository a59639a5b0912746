/*
 * Drives the calculation and saving flow under Robolectric: calculate fills CalculatorFragment's
 * inputs in a started MainActivity, clicks its button and returns the Intent meant for
 * ResultActivity; other tests build ResultActivity from a fixed Intent, save through its dialog
 * and read rows back through ProfileDatabase or the profiles tab.
 */
package com.velvano.calculadoraideal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.calculator.data.ProfileDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * JUnit makes a new instance per test, so every test starts from a freshly created and resumed
     * activity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final CalculatorFragment form = main.calculatorFragment;

    private Intent calculate(String age, String height, String weight) {
        form.ageInput.setText(age);
        form.heightInput.setText(height);
        form.weightInput.setText(weight);
        form.calculateButton.performClick();
        // Null when the click started nothing, which the validation test uses to detect a rejected
        // form; each call also consumes the queued Intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void metricMaleOpensResultWithBmiCategoryAndIdealWeights() {
        form.maleRadio.setChecked(true);
        // The imperial test, which leaves this radio unchecked, expects the 0.85 and 0.82 factors
        // instead.
        Intent result = calculate("30", "175", "70");
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // 70 kg over 1.75 m squared gives 70 / 3.0625 ≈ 22.857.
        assertEquals(22.857, result.getDoubleExtra("imc", 0), 0.001);
        assertEquals(main.getString(R.string.category4), result.getStringExtra("category"));
        // Each expected weight is (175 − 100) times a factor: 0.89, 0.94, 0.90 and 0.91 give
        // 66.75, 70.5, 67.5 and 68.25.
        assertArrayEquals(new double[]{66.75, 70.5, 67.5, 68.25}, result.getDoubleArrayExtra("ideal"), 1e-9);
    }

    @Test
    public void imperialFemaleConvertsFeetAndPounds() {
        form.heightUnitToggle.setChecked(true);
        form.weightUnitToggle.setChecked(true);
        // With both toggles on, 5 is feet and 200 is pounds: 1.524 m and about 90.7 kg give a BMI
        // near 39.05.
        Intent result = calculate("40", "5", "200");
        double metres = 5 * 0.3048;
        assertEquals(200 / 2.205 / (metres * metres), result.getDoubleExtra("imc", 0), 1e-9);
        assertEquals(main.getString(R.string.category7), result.getStringExtra("category"));
        // Ideal weights are worked out from centimetres (152.4) and then converted back to pounds
        // with the same 2.205 factor.
        assertEquals((152.4 - 100) * 0.85 * 2.205, result.getDoubleArrayExtra("ideal")[0], 1e-9);
        assertEquals((152.4 - 100) * 0.82 * 2.205, result.getDoubleArrayExtra("ideal")[3], 1e-9);
    }

    @Test
    public void bmiOnARangeEdgeStillGetsACategory() {
        // A 100 cm height makes the BMI equal to the weight, so each call feeds an exact value
        // such as 24.995 to the category choice, which must still return one.
        assertEquals(main.getString(R.string.category8), calculate("30", "100", "40").getStringExtra("category"));
        assertEquals(main.getString(R.string.category4), calculate("30", "100", "24.995").getStringExtra("category"));
        assertEquals(main.getString(R.string.category2), calculate("30", "100", "16.995").getStringExtra("category"));
    }

    @Test
    public void decimalCentimetresAndMetresKeepTheirScale() {
        form.maleRadio.setChecked(true);
        assertEquals(70 / (1.755 * 1.755), calculate("30", "175.5", "70").getDoubleExtra("imc", 0), 1e-9);
        Intent metres = calculate("30", "1.7", "70");
        assertEquals(70 / (1.7 * 1.7), metres.getDoubleExtra("imc", 0), 1e-9);
        // 70 × 0.89 equals (170 − 100) × 0.89, so 1.7 m is turned into 170 cm before the
        // ideal-weight factors apply.
        assertEquals(70 * 0.89, metres.getDoubleArrayExtra("ideal")[0], 1e-9);
    }

    @Test
    public void firstBadFieldGetsTheErrorAndNothingOpens() {
        // Age and height are both bad, yet only age, checked first, gets an error and the height
        // stays unflagged.
        assertNull(calculate("", "abc", ""));
        assertEquals(main.getString(R.string.insertAge), form.ageInput.getError().toString());
        assertNull(form.heightInput.getError());

        assertNull(calculate("30", "abc", ""));
        // A later click clears the error of a field that now parses.
        assertNull(form.ageInput.getError());
        assertEquals(main.getString(R.string.insertHeight), form.heightInput.getError().toString());

        assertNull(calculate("30", "175", "x"));
        assertEquals(main.getString(R.string.insertWeight), form.weightInput.getError().toString());
    }

    private ResultActivity result() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("imc", 22.857142)
                .putExtra("ideal", new double[]{66.75, 70.5, 67.5, 68.25})
                .putExtra("category", "Peso normal");
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void resultShowsTwoDecimalsAndAsksForAnAd() {
        ResultActivity activity = result();
        // Expected texts come from String.format in the default locale, so the decimal separator
        // is not hard-coded; 22.857142 must show as 22.86.
        assertEquals(String.format("%.2f", 22.86), text(activity, R.id.textViewResultImc));
        assertEquals("Peso normal", text(activity, R.id.category));
        assertEquals(String.format("%.2f", 66.75), text(activity, R.id.textViewResultMiller));
        assertEquals(String.format("%.2f", 70.50), text(activity, R.id.textViewResultDevine));
        assertEquals(String.format("%.2f", 67.50), text(activity, R.id.textViewResultRobin));
        assertEquals(String.format("%.2f", 68.25), text(activity, R.id.textViewResultLorenz));
        // The stub AdView's loadAd only stores the request, so a non-null value proves the
        // activity asked for an ad.
        assertNotNull(activity.adView.request);
    }

    private SaveDialog openSaveDialog(ResultActivity activity) {
        activity.findViewById(R.id.buttonSave).performClick();
        // Showing a DialogFragment commits its transaction asynchronously, so the looper must run
        // before the fragment can be found by tag.
        ShadowLooper.idleMainLooper();
        return (SaveDialog) activity.getSupportFragmentManager().findFragmentByTag("dialogo");
    }

    private void press(SaveDialog dialog, int button) {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Cursor rows() {
        return new ProfileDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT name, note, category, imc, date FROM profiles", null);
    }

    @Test
    public void okSavesOneRowAndReturnsToMain() {
        ResultActivity activity = result();
        SaveDialog dialog = openSaveDialog(activity);
        dialog.nameInput.setText("Ana");
        dialog.noteInput.setText("control");
        String date = dialog.dateText.getText().toString();
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        Cursor cursor = rows();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Ana", cursor.getString(0));
        assertEquals("control", cursor.getString(1));
        assertEquals("Peso normal", cursor.getString(2));
        // The imc column stores the table title, a space and the BMI with two decimals, not the
        // bare number.
        assertEquals(main.getString(R.string.imcTitleTable) + " " + String.format("%.2f", 22.86), cursor.getString(3));
        // A word, a two-digit day, a four-digit year, a comma, then hours of one or two digits and
        // two-digit minutes.
        assertTrue(date.matches("\\w+ \\d\\d \\d{4}, \\d{1,2}:\\d\\d"));
        assertEquals(date, cursor.getString(4));
        assertEquals("Data Sucessfully Inserted", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelSavesNothing() {
        SaveDialog dialog = openSaveDialog(result());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, rows().getCount());
    }

    @Test
    public void profilesTabListsSavedRowsNewestFirst() {
        SQLiteDatabase db = new ProfileDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String name : new String[]{"Ana", "Luis"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("note", "note " + name);
            values.put("category", "Peso normal");
            values.put("imc", "IMC: 22.86");
            values.put("date", "Dec 16 2026, 9:30");
            db.insert("profiles", null, values);
        }
        // A second activity is needed because the field's one was set up before these rows
        // existed.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.profilesFragment.getView().findViewById(R.id.RecyclerListView);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.textViewName);
        TextView second = list.getChildAt(1).findViewById(R.id.textViewName);
        // Luis was inserted second, so listing him first shows the tab orders rows newest first.
        assertEquals("Luis", first.getText().toString());
        assertEquals("Ana", second.getText().toString());
        assertEquals("note Luis", ((TextView) list.getChildAt(0).findViewById(R.id.textViewObs)).getText().toString());
    }
}
