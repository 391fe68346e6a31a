/*
 * Main screen: a ViewPager of fragments driven by a bottom navigation bar, with tabs that depend
 * on the stored "ad_switch" value. When the value is exactly "1" there are four pages: home,
 * class, game and my. Otherwise the game menu item is removed and GameFragment is not added,
 * leaving three. Swipes and taps are wired both ways: onPageSelected checks the menu item at the
 * page's index, and the item listener moves the pager. The menu order must therefore match the
 * page order.
 */
package com.selnonex.chess;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.gyf.immersionbar.ImmersionBar;
import com.selnonex.chess.fragment.ClassFragment;
import com.selnonex.chess.fragment.GameFragment;
import com.selnonex.chess.fragment.HomeFragment;
import com.selnonex.chess.fragment.MyFragment;
import com.selnonex.chess.utils.SPUtils;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private BottomNavigationView bottomNavigationView;
    private ViewPager viewPager;
    /**
     * Read once in initView; the menu and the page list are both built from this one value, so
     * they stay the same length.
     */
    private String ad_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarColor(R.color.touming)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(false)  //指定状态栏字体颜色是否指定为深色
                .init();
        setContentView(R.layout.activity_main);

        initView();
    }



    private void initView() {

        ad_switch = SPUtils.getInstance().getString("ad_switch");
        Log.d(TAG, "initView: ad_switch="+ad_switch);
        viewPager = findViewById(R.id.viewPager);
        bottomNavigationView = findViewById(R.id.bottom_view);
        bottomNavigationView.setItemIconTintList(null);//图标显示原色
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Removing the item keeps menu positions aligned with mList. For example, with the switch
        // off the menu is home, class, me at positions 0, 1, 2, matching the three pages.
        if (!"1".equals(ad_switch)) {
            bottomNavigationView.getMenu().removeItem(R.id.game);
        }
        final ArrayList<Fragment> mList = new ArrayList<>();
        mList.add(new HomeFragment());
        mList.add(new ClassFragment());
        if ("1".equals(ad_switch)) {
            mList.add(new GameFragment());
        }
        mList.add(new MyFragment());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires on swipes and also when a tap calls setCurrentItem and changes the
                // page, so this is where the highlighted tab gets updated.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                resetToDefaultIcon();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }
        };
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one. On page 0 of four, pages 1 and 2
        // stay created and page 3 does not.
        viewPager.setOffscreenPageLimit(2); // 设置预加载的页面个数

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                resetToDefaultIcon();
                switch (item.getItemId()) {
                    case R.id.homepage:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.item_two:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.game:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.me:
                        // The my page sits at index 3 when the game page is present and at index 2
                        // without it, matching the two page lists built above.
                        if ("1".equals(ad_switch)) {
                            viewPager.setCurrentItem(3);
                        } else {
                            Log.d(TAG, "onNavigationItemSelected: ");
                            viewPager.setCurrentItem(2);
                        }
                        break;
                }
                // Returning false leaves the tapped item unselected here; the check mark comes
                // from onPageSelected once the pager moves.
                return false;
            }
        });
    }

    private void resetToDefaultIcon() {
        MenuItem homepage = bottomNavigationView.getMenu().findItem(R.id.homepage);
        MenuItem item_two = bottomNavigationView.getMenu().findItem(R.id.item_two);
        if (!"1".equals(ad_switch)) {
            MenuItem game = bottomNavigationView.getMenu().findItem(R.id.game);
        }

        MenuItem me = bottomNavigationView.getMenu().findItem(R.id.me);
    }

}
