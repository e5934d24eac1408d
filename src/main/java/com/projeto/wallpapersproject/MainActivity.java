/*
 * Shows the wallpaper image URLs in a three-column grid, opens ThemeActivity for a tapped cell,
 * and manages consent, banner ads and interstitial ads. onCreate asks for storage permission and
 * starts a consent update. Ads start either from the consent callback or at once when consent from
 * an earlier session already allows them, and both paths go through initializeMobileAdsSdk, which
 * lets only its first call reach chaAnu. chaAnu initializes the ads SDK, loads the banner and
 * loads an interstitial into mInterstitialAd. The click handler shows that interstitial once,
 * clears it and calls chaAnu again. Any options menu item opens a link from a string resource.
 */
package com.projeto.wallpapersproject;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {

    private AdView mAdView;

    private ConsentInformation consentInformation;

    /**
     * Null until a load succeeds. The load callbacks set it, and the click handler clears it after
     * showing the ad.
     */
    private InterstitialAd mInterstitialAd;

    private RecyclerView recyclerView;
    Adaptador adaptador;
    String newString;

    /**
     * Static array of 30 image URLs, handed unchanged to the adapter.
     */
    static String[] link = {

            "https://i.ibb.co/swBrTcK/26.png",
            "https://i.ibb.co/Q6ww6xY/6.png",
            "https://i.ibb.co/VxjYcr5/11.png",
            "https://i.ibb.co/q7PF1Gr/29.png",
            "https://i.ibb.co/3vZP4wK/30.png",
            "https://i.ibb.co/6cSbpZW/1.png",
            "https://i.ibb.co/4dyLkm2/2.png",
            "https://i.ibb.co/KVNhYgt/3.png",
            "https://i.ibb.co/0f3rNxY/4.png",
            "https://i.ibb.co/NYdYxp6/5.png",
            "https://i.ibb.co/qm95Kwf/27.png",
            "https://i.ibb.co/HqtyWPC/7.png",
            "https://i.ibb.co/9nWnBg9/8.png",
            "https://i.ibb.co/k0L2W6c/9.png",
            "https://i.ibb.co/2Mmy5rn/10.png",
            "https://i.ibb.co/JyvMJMF/28.png",
            "https://i.ibb.co/N9hQh2P/12.png",
            "https://i.ibb.co/jb0h72K/13.png",
            "https://i.ibb.co/jTrFKhg/14.png",
            "https://i.ibb.co/Yfy5FD6/15.png",
            "https://i.ibb.co/qMgr9nx/16.png",
            "https://i.ibb.co/W2Vgcc0/17.png",
            "https://i.ibb.co/Y0tVdnf/18.png",
            "https://i.ibb.co/sJQ8tMz/19.png",
            "https://i.ibb.co/1Lmg7t3/20.png",
            "https://i.ibb.co/sv7RTFL/21.png",
            "https://i.ibb.co/C761FGm/22.png",
            "https://i.ibb.co/dWPNgDH/23.png",
            "https://i.ibb.co/gWQFZST/24.png",
            "https://i.ibb.co/tbMSgVR/25.png",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Uses request code 1. The request is asynchronous, so the setup below goes on without
        // waiting for the user's answer.
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);

        // Marks the user as not under the age of consent for the consent request.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Runs asynchronously. On success the form is shown only if one is required, and its
        // callback runs after dismissal or an error. Either way, ads start only if canRequestAds
        // is true. On failure nothing is done here.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // Consent gathering failed.
                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            // Both this call and the one in the consent callback can run, and the atomic flag
            // turns the later one into a no-op.
            initializeMobileAdsSdk();
        }

        recyclerView = findViewById(R.id.recyclerView);
        // The 3 sets the number of grid columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        adaptador = new Adaptador(this,link);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adaptador);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(MainActivity.this, ThemeActivity.class);
                // The position is passed as a decimal string, so the fifth cell sends "4" under
                // PATH_PICTURE.
                intent.putExtra("PATH_PICTURE", position + "");
                startActivity(intent);

                // The detail screen is started first, then a loaded interstitial is shown over it.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    // An ad shows once: load the next.
                    mInterstitialAd = null;
                    // Besides loading a new interstitial, this calls initialize again and reloads
                    // the banner.
                    chaAnu();
                } else {
                    // Without a ready ad, navigation still happens and only a debug line is
                    // logged.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            // Empty overrides the listener interface requires; long presses do nothing.
            @Override
            public void onLongItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        }));

    }

    // Guards against initializing the ads SDK more than once.
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on, even
        // across threads.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        chaAnu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item leads to avalie, and returning true marks the selection as handled.
        avalie();
        return true;
    }

    void avalie() {
        outroapp( getResources().getString(R.string.avalie));
    }

    void chaAnu() {
        // The completion listener is empty, so the loads below do not wait for initialization to
        // finish.
        MobileAds.initialize(  this,  new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // The same request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ad unit id comes from a string resource. The result arrives later through the
        // callback.
        InterstitialAd.load(this,getString(R.string.id_intersticial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded( InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing stops the click handler from showing an old ad. A new load happens only
                // when chaAnu is called again.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The parameter hides the static link array. startActivity throws ActivityNotFoundException if
     * no app can view the URI.
     */
    void outroapp(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

}
