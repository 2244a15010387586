/*
 * Hosts three pages in one container and switches between them with a tab bar. initView makes or
 * recovers the pages, adds the missing ones under the tags page0 to page2, then shows the first.
 * showTab shows one page, hides the others and recolors the tabs. The fragments and tabs arrays
 * share indexes, so tab i always stands for page i.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClipFragment;
import flc.ast.fragment.FlashFragment;
import flc.ast.fragment.PaperFragment;

/**
 * Launcher: the games, wallpapers and video tools pages under a tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order here must match tabs below: index 0 is flash, 1 paper, 2 clip.
        fragments = new Fragment[]{new FlashFragment(), new PaperFragment(), new ClipFragment()};
        tabs = new TextView[]{mDataBinding.tvTabFlash, mDataBinding.tvTabPaper, mDataBinding.tvTabClip};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A recreated launcher keeps the pages the fragment manager restored.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored == null) {
                transaction.add(R.id.flContainer, fragments[i], "page" + i);
            } else {
                fragments[i] = restored;
            }
            tabs[i].setOnClickListener(this);
        }
        // commitNow applies the adds before showTab builds its own transaction, so its show and
        // hide calls find the pages already added.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Views are compared by reference. A click on any other view matches no tab and changes
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // For example, showTab(1) colors the paper tab mainColor and the other two black,
            // shows the paper page and hides the flash and clip pages.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.mainColor : R.color.black));
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
