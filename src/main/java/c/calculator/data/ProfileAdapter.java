/*
 * Binds each Profile in a caller-owned list to an item_profile row for a RecyclerView:
 * onCreateViewHolder inflates a row and its ViewHolder finds the five text views once, then
 * onBindViewHolder copies the profile at the given position into them, field for field.
 */
package c.calculator.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvano.calculadoraideal.R;

import java.util.ArrayList;

/**
 * Rows of the profiles tab: name, note, category, BMI text and date of each saved profile.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and binding read it live, so whoever changes the
     * list must also notify the adapter.
     */
    private final ArrayList<Profile> profiles;
    private final Context context;

    public ProfileAdapter(ArrayList<Profile> profiles, Context context) {
        this.profiles = profiles;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while false leaves attaching it to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profile profile = profiles.get(position);
        holder.name.setText(profile.name);
        holder.note.setText(profile.observations);
        holder.category.setText(profile.categoryName);
        holder.imc.setText(profile.imcNumber);
        holder.date.setText(profile.date);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView note;
        final TextView category;
        final TextView imc;
        final TextView date;

        /**
         * Lookups run once per inflated row; recycled holders reuse these references on every
         * later bind.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.textViewName);
            note = view.findViewById(R.id.textViewObs);
            category = view.findViewById(R.id.textViewCategory);
            imc = view.findViewById(R.id.textViewImc);
            date = view.findViewById(R.id.textViewDate);
        }
    }
}
