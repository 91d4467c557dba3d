/*
 * Runs a ten-question parts-of-speech quiz on the activity_practice_nine layout, building one
 * question row per entry of q and grading it against ans when the row's button is pressed. Ads
 * share the activity lifecycle. A banner is added in onCreate when a network is available, and an
 * interstitial, requested once in onCreate, is shown 35 seconds after each resume if it has
 * loaded. Grading tints a wrong choice and then checks the right option.
 */
package com.pelmeren.psmp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Practice_nice extends Activity {
    private AdView adView;
    public static final String ADMOB_ID ="YOUR_BANNER_AD_UNIT_ID";
    public static final String ADMOB_INTERESTRIAL_ID ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    InterstitialAd mInterstitialAd ;
    Handler handler;

    /**
     * Index 0 holds the question and indices 1 to 4 hold the options shown on the four radio
     * buttons. ans gives the right option's 1-based position, row for row.
     */
    String q[][]={


            {"1. In the sentence 'Rima ate his friend Rasel. ' what is the verb?'", " ate", "Billy", "Jack", "friend"},
            {"2. In the sentence ' Karim is running to the store.' which words are verbs ?", "to", "is running", "Jerille", "store"},
            {"3.In the sentence 'Dhaka doen't have many people.' which words are nouns ?", "have", "many", "Kansas people", "doesn't"},
            {"4.In the sentence 'When we go to the movies, we eat popcorn.' what are the verbs?", "go eat", " popcorn", "to when", "movies we"},
            {"5.In the sentence 'I love eating spicy food at Dhaka restaurants.' what are the adjectives ?", "Mexican food", "Mexican spicy", "I love", "restaurants eating"},
            {"6.In the sentence 'Run home quickly and quietly tell Brother that I am sick.' what are the averbs?", "quickly home", "quickly quietly", "hurt run", "quietly hurt"},
            {"7.In the sentence 'Lunch at school is not good.' what is the verb?", "very", "good", "never", "is"},
            {"8.In the sentence 'I was at the Market' what is the verb?", "was", "the", "store", "at"},
            {"9. In the sentence 'Can we eat large pieces of pie? what is the adjective ?", "pie", "large", " pieces", "can"},
            {"10.In the sentence 'The Bus goes really fast when it flies over the people.' what is the adjective ?", "people", "goes", " fast", "flies"},

    };
    // 1-based index of the correct option for each question
    int ans[]={1, 2, 3, 1, 2, 2, 4, 1, 2, 3};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_nine);




        // onCreate creates the handler before onResume can post to it. loadAd and
        // requestNewInterstitial run before generate, so ad setup happens before the rows are
        // built.
        handler = new Handler();
        loadAd();
        requestNewInterstitial();
        generate();
    }

    /**
     * Runs on the handler's thread. It shows the ad only when mInterstitialAd reports it is loaded
     * and otherwise ends silently.
     */
    private Runnable adViewer = new Runnable() {
        @Override
        public void run() {
            if(mInterstitialAd != null && mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }
    };
    @Override
    protected void onPause() {
        handler.removeCallbacks(adViewer);
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // 1000*35 gives 35 seconds. The delay restarts on each resume because onPause removes the
        // earlier post.
        handler.postDelayed(adViewer, 1000*35);
    }

    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTERESTRIAL_ID);
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();

            }

        });

    }



    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo returns null when there is no default network, and the null check turns
     * that into false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
        }

    private void loadAd() {
        // findViewById returns null when the layout has no ad_layout, and the banner is then
        // skipped like it is when offline.
        ViewGroup layout = findViewById(R.id.ad_layout);
        if (layout != null && isOnline(this)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(ADMOB_ID);
            // This banner request carries a test device id; the interstitial request has none.
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            adView.loadAd(request);
            layout.addView(adView);
        }

    }


    private void generate(){
        LinearLayout ll = findViewById(R.id.question);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Adds rows in q order, so row i is child i of the question container, which onBtnClick
        // depends on.
        for(int i = 0; i < q.length; i++){
            View v1 = inflater.inflate(R.layout.question, null);
            ll.addView(v1);
            ((TextView)v1.findViewById(R.id.tv_question)).setText(q[i][0]);
            // The tag ties the button to its row index, which is read back in onBtnClick as the
            // child position and the ans index.
            v1.findViewById(R.id.button2).setTag(i);

            RadioGroup rg = v1.findViewById(R.id.rg);
            for(int j = 0; j < 4; j++){
                ((RadioButton)rg.getChildAt(j)).setText(q[i][j+1]);
            }
        }
    }


    // Shows whether the chosen option was right, highlights a wrong choice and then checks the correct option
    public void onBtnClick(View v){
        v.setEnabled(false);

        // Checks child ans[tag]-1. For example, tag 6 gives ans[6] = 4, so child 3 ("is") must be
        // checked for the correct label.
        if (((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                .findViewById(R.id.rg))
                .getChildAt(ans[(Integer)v.getTag()]-1))
                .isChecked())
            ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        else{
            // When a choice exists but is wrong, the chosen button is found by its id and given a
            // translucent red background. With no choice, the id is -1 and only the incorrect
            // label appears. Either way the last statement checks the correct option.
            if(((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.rg)).getCheckedRadioButtonId() !=-1) {
                ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                        .findViewById(R.id.rg)
                        .findViewById((((RadioGroup) ((ViewGroup)findViewById(R.id.question))
                                .getChildAt((Integer) v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()))
                        .setBackgroundColor(Color.parseColor("#87ff0000"));
            }
            ((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                    .findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE);
        }
        ((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag())
                .findViewById(R.id.rg))
                .getChildAt(ans[(Integer)v.getTag()]-1))
                .setChecked(true);
    }



}
