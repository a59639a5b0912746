/*
 * On each click, reads the current rating from the given RatingActivity's public ratingBar and
 * shows it in a short toast.
 */
package c.calculator.data;

import android.view.View;
import android.widget.Toast;

import com.velvano.calculadoraideal.RatingActivity;

/**
 * Send button of RatingActivity: tells the user the stars chosen on the activity's rating bar.
 */
public class RatingClickListener implements View.OnClickListener {

    private final RatingActivity activity;

    public RatingClickListener(RatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float rating = activity.ratingBar.getRating();
        // The float prints with a decimal, so four stars appear as Rating: 4.0.
        Toast.makeText(activity, "Rating: " + rating, Toast.LENGTH_SHORT).show();
    }
}
