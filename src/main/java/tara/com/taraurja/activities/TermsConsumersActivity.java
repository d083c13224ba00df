/*
 * Shows TermsCustomersFragment inside the layout that BaseActivity inflates from getResource, with
 * the fragment added during initializeControls.
 */
package tara.com.taraurja.activities;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tara.com.taraurja.R;
import tara.com.taraurja.fragment.TermsCustomersFragment;
import tara.com.taraurja.generics.BaseActivity;

public class TermsConsumersActivity extends BaseActivity {

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    RelativeLayout rl_container;

    @Override
    public int getResource() {
        return R.layout.activity_terms_consumers;
    }

    @Override
    public void initializeControls() {
        init();
    }

    /**
     * Adds TermsCustomersFragment into rl_container under the tag "termsCustomersFragment", unless
     * a fragment with that tag is already present. The
     * container id must exist in activity_terms_consumers.
     */
    private void init() {
        rl_container = findViewById(R.id.rl_container);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment itself, so returning
        // here keeps a second copy from being stacked in the container.
        if (fragmentManager.findFragmentByTag("termsCustomersFragment") != null) {
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        TermsCustomersFragment termsCustomersFragment = new TermsCustomersFragment();
        fragmentTransaction.add(R.id.rl_container, termsCustomersFragment, "termsCustomersFragment");
        fragmentTransaction.commit();
    }
}
