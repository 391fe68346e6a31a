/*
 * Robolectric tests of the game-record grid and the record screen. The first test parses the
 * chessscore.json asset with Gson into ShuJuBean records and opens the second tab. It checks that
 * the grid shows one child per record in order, and that a tap on the fourth child sends
 * QiPuActivity that record's image address and title. The second test starts QiPuActivity with an
 * image from the app's assets and waits until Glide has set a drawable.
 */
package com.selnonex.chess;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnonex.chess.activity.QiPuActivity;
import com.selnonex.chess.bean.ShuJuBean;
import com.selnonex.chess.utils.LocalJsonUTF8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    @Test
    public void gridShowsEveryRecordAndOpensOne() throws Exception {
        List<ShuJuBean.DataDTO> records = new Gson().fromJson(
                LocalJsonUTF8.getJson("chessscore.json", RuntimeEnvironment.getApplication()), ShuJuBean.class).getData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_two).performClick();
        Host.waitFor(() -> true);
        RecyclerView grid = main.findViewById(R.id.qipu_recycler);
        assertEquals(records.size(), grid.getChildCount());
        for (int i = 0; i < records.size(); i++) {
            assertEquals(records.get(i).getTitle(), Host.text(grid.getChildAt(i), R.id.item_title));
        }
        // Index 3 is the fourth cell, so its intent must carry record 3's image address and title.
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QiPuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(records.get(3).getImageUrl(), intent.getStringExtra("url_image"));
        assertEquals(records.get(3).getTitle(), intent.getStringExtra("title"));
    }

    @Test
    public void recordScreenShowsTitleAndImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiPuActivity.class)
                .putExtra("url_image", "file:///android_asset/qipu2.png").putExtra("title", "对局");
        QiPuActivity screen = Robolectric.buildActivity(QiPuActivity.class, intent).setup().get();
        assertEquals("对局", Host.text(screen.findViewById(android.R.id.content), R.id.tv_title));
        ImageView image = screen.findViewById(R.id.qipu_image);
        Host.waitFor(() -> image.getDrawable() != null);
    }
}
