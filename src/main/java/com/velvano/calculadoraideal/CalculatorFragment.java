/*
 * Reads age, height and weight from the calculator tab, converts height to centimetres and weight
 * to kilograms, computes BMI and four ideal-weight estimates, and opens ResultActivity with them.
 * onCreateView binds the widgets into public fields and attaches one click listener. That listener
 * calls checkEdit first and computes only when all three inputs parse as numbers. BMI is always
 * computed in metric units, while the ideal weights are converted back to pounds when the weight
 * toggle is checked. The extras "imc", "ideal" and "category" are the keys ResultActivity reads.
 */
package com.velvano.calculadoraideal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

public class CalculatorFragment extends Fragment {

    // Variables interfaz
    public EditText heightInput;
    public Button calculateButton;
    public EditText ageInput;
    public RadioButton femaleRadio;
    public RadioButton maleRadio;
    public ToggleButton weightUnitToggle;
    public ToggleButton heightUnitToggle;
    public EditText weightInput;
    // Altura en centímetros usada para el peso ideal
    public Double heightValue;

    public CalculatorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        // Datos, editText
        ageInput = view.findViewById(R.id.editTextEdad);
        heightInput = view.findViewById(R.id.editTextAltura);
        weightInput = view.findViewById(R.id.editTextPeso);
        // Unidades, ft, lb
        heightUnitToggle = view.findViewById(R.id.toggleButton2);
        weightUnitToggle = view.findViewById(R.id.toggleButton);
        // Género
        maleRadio = view.findViewById(R.id.radioButton);
        femaleRadio = view.findViewById(R.id.radioButton2);
        maleRadio.setChecked(false);
        // Female is the default, and the ideal-weight code below uses the female coefficients
        // whenever the male button is not checked.
        femaleRadio.setChecked(true);
        // Botón de acción
        calculateButton = view.findViewById(R.id.buttonCalcular);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing below runs until age, height and weight all parse; checkEdit has already
                // set the error text on the failing field.
                boolean next = checkEdit();

                if (next) {
                    double height = Double.parseDouble(heightInput.getText().toString());
                    double weight = Double.parseDouble(weightInput.getText().toString());
                    double valueMetric = 0;
                    double imc;

                    // A checked height toggle means feet, at 30.48 cm per foot, so 5.75 becomes
                    // 175.26 cm.
                    if (heightUnitToggle.isChecked()) {
                        valueMetric = height * 30.48;
                    } else {
                        // In centimetre mode a value under 3 is taken as metres, so "1.75" is read
                        // as 175, "175" stays 175 and "175.5" stays 175.5.
                        valueMetric = height;
                        if (valueMetric < 3) {
                            valueMetric = valueMetric * 100;
                        }
                    }
                    // A checked weight toggle means pounds, and dividing by 2.205 gives kilograms,
                    // so 154 lb becomes about 69.84 kg.
                    if (weightUnitToggle.isChecked()) {
                        weight = weight / 2.205;
                    }
                    // This is kilograms over metres squared, so 70 kg at 175 cm gives 70 / 1.75² ≈
                    // 22.86. A height of 0 makes the divisor zero: a positive weight then gives
                    // Infinity, which reaches the top category, and a weight of 0 gives NaN.
                    imc = (weight / Math.pow(valueMetric / 100, 2));

                    String category = setCategoryText(imc);

                    double[] ideals;
                    double miller;
                    double devine;
                    double robin;
                    double lorenz;
                    // The height in centimetres, stored in the field.
                    heightValue = valueMetric;

                    // These are the male coefficients, each applied to the height above 100 cm, so
                    // 175 cm gives (175 − 100) × 0.89 = 66.75 kg for the first. Heights under 100
                    // cm produce negative values.
                    miller = (heightValue - 100) * 0.89;
                    devine = (heightValue - 100) * 0.94;
                    robin = (heightValue - 100) * 0.9;
                    lorenz = (heightValue - 100) * 0.91;

                    // Both branches multiply by 2.205 when the weight toggle is checked, so the
                    // ideal weights come out in the same unit the user typed.
                    if (maleRadio.isChecked()) {
                        if (weightUnitToggle.isChecked()) {
                            miller = miller * 2.205;
                            devine = devine * 2.205;
                            robin = robin * 2.205;
                            lorenz = lorenz * 2.205;
                        }
                        // The array order is miller, devine, robin, lorenz, and ResultActivity
                        // shows indices 0 to 3 in that order.
                        ideals = new double[]{miller, devine, robin, lorenz};

                    } else {
                        // The female branch overwrites the four male values, so 165 cm gives 65 ×
                        // 0.85 = 55.25 kg for the first.
                        miller = (heightValue - 100) * 0.85;
                        devine = (heightValue - 100) * 0.88;
                        robin = (heightValue - 100) * 0.84;
                        lorenz = (heightValue - 100) * 0.82;
                        if (weightUnitToggle.isChecked()) {
                            miller = miller * 2.205;
                            devine = devine * 2.205;
                            robin = robin * 2.205;
                            lorenz = lorenz * 2.205;
                        }
                        ideals = new double[]{miller, devine, robin, lorenz};
                    }
                    Intent calc = new Intent(v.getContext(), ResultActivity.class);
                    calc.putExtra("imc", imc);
                    calc.putExtra("ideal", ideals);
                    calc.putExtra("category", category);
                    startActivityForResult(calc, 0);
                }
            }

            // Maps BMI to one of eight category strings. The lowest range includes 16, each
            // range ends where the next starts, and the highest starts at 40.
            String setCategoryText(double imc) {
                String category = null;

                // For example, a BMI of 17 falls to category3 because it is not below 17, and 18.5
                // falls to category4. A NaN BMI matches no branch, because every comparison with
                // NaN is false, so the result stays null.
                if (imc <= 16) {
                    category = getResources().getString(R.string.category1);
                } else if (imc < 17) {
                    category = getResources().getString(R.string.category2);
                } else if (imc < 18.5) {
                    category = getResources().getString(R.string.category3);
                } else if (imc < 25) {
                    category = getResources().getString(R.string.category4);
                } else if (imc < 30) {
                    category = getResources().getString(R.string.category5);
                } else if (imc < 35) {
                    category = getResources().getString(R.string.category6);
                } else if (imc < 40) {
                    category = getResources().getString(R.string.category7);
                } else if (imc >= 40) {
                    category = getResources().getString(R.string.category8);
                }
                return category;
            }
        });
        return view;
    }

    // Valida los campos en orden y marca sólo el primero que no es numérico
    boolean checkEdit() {
        // Double.parseDouble trims whitespace and throws on an empty field, so a blank entry is
        // reported. It also accepts "NaN" and "Infinity". A field that passes has its error
        // cleared, but fields after the first failure keep whatever error they showed before.
        try {
            Double.parseDouble(ageInput.getText().toString());
            ageInput.setError(null);

        } catch (NumberFormatException e) {
            ageInput.setError(getString(R.string.insertAge));
            return false;
        }
        try {
            Double.parseDouble(heightInput.getText().toString());
            heightInput.setError(null);

        } catch (NumberFormatException e) {
            heightInput.setError(getString(R.string.insertHeight));
            return false;
        }
        try {
            Double.parseDouble(weightInput.getText().toString());
            weightInput.setError(null);

        } catch (NumberFormatException e) {
            weightInput.setError(getString(R.string.insertWeight));
            return false;
        }
        return true;
    }
}
