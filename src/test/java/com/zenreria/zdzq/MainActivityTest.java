/*
 * Robolectric tests of the main screen. Each test starts a fresh MainActivity, reads rows by
 * asking the adapters for views directly, and taps through performItemClick. It then checks the
 * intents that were started, the adapter counts and the highlight each tap leaves behind. Two
 * tests also check the bundled database copy: it creates data.db, and a second open keeps a file
 * that was edited.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.activty.DrivingActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.SimulatedDrivingActivity;
import com.zenreria.zdzq.util.DatabaseCopier;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;

    @Before
    public void launch() {
        // setup runs the activity from create through resume, so App's onCreate and the activity's
        // initViews have both run before any test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Glide keeps process-wide state; tearing it down keeps one test's image loads out of the
        // next.
        Glide.tearDown();
    }

    @Test
    public void showsTheSoundsAndTheScenes() {
        assertEquals(List.of("飞机起飞", "飞机滑行", "飞机爬升"), texts(R.id.soundList, R.id.tv).subList(0, 3));
        assertEquals(12, adapter(R.id.soundList).getCount());
        assertEquals(6, adapter(R.id.sceneGrid).getCount());
    }

    @Test
    public void soundTapOpensThePlayerWithThatSound() {
        click(R.id.soundList, 1);
        // Robolectric only records the intent passed to startActivity; nothing is actually
        // launched.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrivingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("飞机滑行", started.getStringExtra("title"));
        // Position 1 is the second sound, so its title and raw resource are the ones expected
        // here.
        assertEquals(R.raw.yx8, started.getIntExtra("res", 0));
    }

    @Test
    public void sceneTapOpensThatScene() {
        click(R.id.sceneGrid, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulatedDrivingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("type", -1));
    }

    @Test
    public void theCopiedDatabaseFillsTheKnowledgeAndModelLists() {
        // The copy lands in the app's databases directory as data.db.
        assertTrue(activity.getDatabasePath("data.db").exists());
        assertEquals(List.of("飞机为什么能飞", "什么是失速", "黑匣子的作用"), texts(R.id.knowledgeList, R.id.tv));
        assertEquals(4, adapter(R.id.modelGrid).getCount());
    }

    @Test
    public void aSecondOpenKeepsTheExistingFile() {
        SQLiteDatabase db = new DatabaseCopier().openDatabase();
        // The edit goes straight into the file, without going through LitePal.
        db.execSQL("update zxmodel set title = ? where title = ?", new Object[]{"改过", "什么是失速"});
        db.close();
        // This second open must not overwrite the edited file; a fresh copy would bring the old
        // title back.
        new DatabaseCopier().openDatabase().close();
        assertEquals(List.of("飞机为什么能飞", "改过", "黑匣子的作用"),
                texts(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.knowledgeList, R.id.tv));
    }

    @Test
    public void categoryTapMovesTheHighlightAndShowsItsPicturesInThrees() {
        // 战斗机 holds seven pictures: two rows of three, the seventh dropped.
        assertEquals(List.of(0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF), titleColours());
        assertEquals(2, adapter(R.id.pictureList).getCount());
        // Tapping index 1 must move the black title colour from the first row to the second.
        click(R.id.categoryList, 1);
        // 直升机 holds two: no full row.
        assertEquals(List.of(0xFFFFFFFF, 0xFF000000, 0xFFFFFFFF), titleColours());
        assertEquals(0, adapter(R.id.pictureList).getCount());
        click(R.id.categoryList, 2);
        // One whole row of three, so this category holds from three to five pictures.
        assertEquals(1, adapter(R.id.pictureList).getCount());
    }

    @Test
    public void modelTapMovesTheMarker() {
        // Before any tap, no model row shows its v_item marker.
        assertEquals(List.of(false, false, false, false), markers());
        click(R.id.modelGrid, 2);
        assertEquals(List.of(false, false, true, false), markers());
        // Tapping 0 after 2 moves the marker rather than adding a second one.
        click(R.id.modelGrid, 0);
        assertEquals(List.of(true, false, false, false), markers());
    }

    private List<Integer> titleColours() {
        List<Integer> colours = new ArrayList<>();
        for (View row : rows(R.id.categoryList)) {
            colours.add(((TextView) row.findViewById(R.id.tv)).getCurrentTextColor());
        }
        return colours;
    }

    private List<Boolean> markers() {
        List<Boolean> shown = new ArrayList<>();
        for (View row : rows(R.id.modelGrid)) {
            shown.add(row.findViewById(R.id.v_item).getVisibility() == View.VISIBLE);
        }
        return shown;
    }

    private ListAdapter adapter(int list) {
        // Unchecked cast: every list and grid used here is an AdapterView over a ListAdapter.
        return ((AdapterView<ListAdapter>) activity.findViewById(list)).getAdapter();
    }

    /**
     * The view argument is null, which is enough because the screen's item listeners use only the
     * position.
     */
    private void click(int list, int position) {
        ((AdapterView<?>) activity.findViewById(list)).performItemClick(null, position, position);
    }

    private List<View> rows(int list) {
        return rows(activity, list);
    }

    /**
     * Each row is built through getView with no recycled view, so it reflects the adapter's
     * current state even though nothing is laid out.
     */
    private static List<View> rows(Activity activity, int list) {
        AdapterView<ListAdapter> view = activity.findViewById(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            rows.add(view.getAdapter().getView(i, null, view));
        }
        return rows;
    }

    private List<String> texts(int list, int text) {
        return texts(activity, list, text);
    }

    /**
     * Reads the text of the given child id from every row, in adapter order.
     */
    private static List<String> texts(Activity activity, int list, int text) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(activity, list)) {
            texts.add(((TextView) row.findViewById(text)).getText().toString());
        }
        return texts;
    }
}
