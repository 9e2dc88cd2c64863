/*
 * Screen for picking songs for a new playlist, built as a searchable list with a checkbox on each
 * row and a save button. onAttach copies HomeActivity.allSongs into the songs list and gives that
 * same list object to the adapter. The search and clear-search handlers later refill this list in
 * place and call notifyDataSetChanged. Taps toggle songs in the shared HomeActivity.selectedSongs
 * and keep selectedCount in step with it. Saving and clearing are passed to the host activity
 * through PlaylistActionListener.
 */
package dream.villa.music.player.fragments.NewPlaylistFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.AdManager;
import dream.villa.music.player.activities.AnalyticsEvents;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.model.Song;
import dream.villa.music.player.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPlaylistFragment extends Fragment {
    /**
     * Set from the host activity in onAttach; the save and clear-selection handlers call it.
     */
    public PlaylistActionListener listener;

    RecyclerView recyclerView;
    SongAdapter adapter ;
    LinearLayoutManager layoutManager;
    ImageView backButton;
    EditText searchEditText;
    ImageView clearSearchButton;
    RelativeLayout actionContainer;
    TextView selectedCountText;
    TextView clearSelectedText;
    FloatingActionButton saveFab;
    View bottomMarginLayout;

    // Songs shown in the list, filtered by the search text
    List<Song> songs ;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Number of songs toggled on since the view was created; it is shown as "N selected" and
     * changed only by the selection handlers.
     */
    int selectedCount = 0;

    AdManager adManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_to_playlist,container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // The host activity is expected to implement PlaylistActionListener; a failed cast is
            // only printed.
            listener = (PlaylistActionListener) context;
        }
        catch (ClassCastException e){
            e.printStackTrace();
        }

        // Must stay the same list object the adapter is given below, because every filter handler
        // mutates this list rather than assigning a new one.
        songs = new ArrayList<>();
        for(int i=0; i<HomeActivity.allSongs.size(); i++)
            songs.add(HomeActivity.allSongs.get(i));

        // Built in onAttach, before any view exists, so onViewCreated can already call
        // notifyDataSetChanged on it.
        adapter = new SongAdapter(songs,getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adManager = new AdManager(getActivity());
        if (adManager.isAdEnabled()) {
            setupAdBanner(view);
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Analytics failures are caught and printed so they cannot stop the view setup that
        // follows.
        try {
            Bundle bundle = AnalyticsEvents.createBundle("8", "NEW_PLAYLIST", "NEW_PLAYLIST_ACTIVITY");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }

        clearSelectedText = view.findViewById(R.id.clear_selected_songs_text);
        recyclerView = view.findViewById(R.id.add_to_playlist_recycler);
        selectedCountText = view.findViewById(R.id.number_selected_songs);
        searchEditText = view.findViewById(R.id.add_to_playlist_search);
        clearSearchButton = view.findViewById(R.id.clear_search_btn);
        bottomMarginLayout = view.findViewById(R.id.bottom_margin_layout);
        actionContainer = view.findViewById(R.id.add_to_playlist_action_container);
        backButton = view.findViewById(R.id.add_to_playlist_back_btn);
        backButton.setOnClickListener(new BackButtonListener(this));

        actionContainer.setBackgroundColor(HomeActivity.currentThemeColor);
        saveFab = view.findViewById(R.id.save_playlist_fab);
        saveFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.currentThemeColor));
        saveFab.setOnClickListener(new SaveButtonListener(this));

        // The spacer at the bottom is 0 high when the home screen asks for no bottom margin, and
        // 65 dp otherwise.
        if(HomeActivity.hideBottomMargin){
            bottomMarginLayout.getLayoutParams().height= 0;
        }
        else{
            bottomMarginLayout.getLayoutParams().height= DisplayUtils.dpToPx(65,getContext());
        }



        // Each new view starts with nothing selected, so the count and the shared selectedSongs
        // list are cleared together and the rows are redrawn with their checkboxes unchecked.
        selectedCount = 0;
        HomeActivity.selectedSongs.clear();
        adapter.notifyDataSetChanged();
        clearSearchButton.setOnClickListener(new ClearSearchListener(this));

        // Filters the list on every keystroke; see SearchTextWatcher.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        clearSelectedText.setOnClickListener(new ClearSelectionListener(this));

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Row taps arrive here as item clicks; SongSelectionListener toggles the tapped song and
        // updates the counter.
        recyclerView.addOnItemTouchListener(new SongSelectionListener(this,recyclerView));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Jumps back to the first row each time the fragment resumes.
        layoutManager.scrollToPositionWithOffset(0,0);


        // The FAB animation starts half a second after resume and is posted on a Handler created
        // on the main thread.
        new Handler().postDelayed(new FabAnimationRunnable(this),500);
    }

    /**
     * Only acts when some view has focus, because hiding the keyboard needs that view's window
     * token.
     */
    public void hideKeyboard(){
        View currentFocus = getActivity().getCurrentFocus();
        if(currentFocus!=null){
            InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Loads a banner only when ads are enabled and the isAdVisible resource flag is true;
     * otherwise the banner is left as the layout defines it.
     */
    private void setupAdBanner(View view){
        AdView mAdView = view.findViewById(R.id.banner_adView);
        if (adManager.isAdEnabled()) {
            boolean isAdVisible = getResources().getBoolean(R.bool.isAdVisible);
            if (isAdVisible) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setVisibility(View.VISIBLE);
            }
        }
        else{
            mAdView.setVisibility(View.GONE);
        }
    }
}
