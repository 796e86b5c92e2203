package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LayoutUtils;
import app.cricket.util.CricketUtils;
import app.match.ui.TeamSelectDialogFragment;
import app.match.ui.TeamSelectDialogFragment.CountrySelectCallback;

import com.bumptech.glide.Glide;
import com.tortefen.crict20.AllPlayersAuctionActivity;
import com.tortefen.crict20.R;

import java.util.List;

/**
 * One row per country string. The same string is passed to both the flag lookup and the label
 * lookup.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public List<String> countries;
    public final Context context;
    /**
     * Must be set before any click. onClick casts it to CountrySelectCallback outside the try, so a
     * null listener or a different implementation throws there.
     */
    public CountryAdapter.CountrySelectListener listener;

    public CountryAdapter(List<String> countries, Context context) {
        this.countries = countries;
        this.context = context;
    }

    @NonNull
    @Override
    /*Inflate each selector layout (team logo, team name)
      and set it to the view variables of each object in the list*/
    public CountryAdapter.CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutUtils.inflate(parent, R.layout.country_select_layout, parent, false);
        return new CountryAdapter.CountryViewHolder(itemView);
    }

    //add contents from the arraylist to the views of each listed object
    @Override
    public void onBindViewHolder(@NonNull CountryAdapter.CountryViewHolder holder, int position) {
        final String country = countries.get(position);
        Glide.with(context)
                .load(CricketUtils.getFlagResId(country, context))
                .into(holder.countryImage);

        holder.countryNameText.setText(CricketUtils.getStringResource(context, country, country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView countryNameText;
        public final ImageView countryImage;


        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            this.countryImage = (ImageView) itemView.findViewById(R.id.teamImage);
            this.countryNameText = (TextView) itemView.findViewById(R.id.teamNameSelectId);

        }

        // Hands the picked country to the auction screen and closes the picker dialog
        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // Read at click time, so the listener can be assigned after the holders exist.
            CountrySelectCallback callback = (CountrySelectCallback) listener;
            // Clicks do nothing while the callback has no activity.
            if (callback.activity != null) {
                try {
                    // The country is read from the callback's adapter list, not from this adapter,
                    // so the position must be valid for that list.
                    String country = callback.adapter.countries.get(position);
                    // Only the auction screen receives the selection. Any other activity just gets
                    // the dialog closed.
                    if (callback.activity instanceof AllPlayersAuctionActivity) {
                        ((AllPlayersAuctionActivity) callback.activity).filterByCountry(country);
                    }
                    // An exception from the lookup or the selection skips this dismiss and is
                    // logged instead.
                    callback.fragment.dialog.dismiss();
                } catch (Exception e) {
                    CricketUtils.logException(TeamSelectDialogFragment.TAG, e, "onItemClick");
                }
            }
        }
    }

    public interface CountrySelectListener {
    }
}
