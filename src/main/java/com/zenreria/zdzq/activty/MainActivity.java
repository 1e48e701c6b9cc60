/*
 * Builds every tab's content once, when the screen is created, from the entity classes' data, the
 * scene image resources and two LitePal queries on the zxmodel table. Taps on sound rows and scene
 * cells start other activities. Taps on categories and models only move a highlight kept in the
 * adapter's checkPosition. Switching tabs only changes which page is visible, so no page is
 * rebuilt.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.KnowledgeAdapter;
import com.zenreria.zdzq.adapter.ModelAdapter;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.adapter.Tab3Adapter1;
import com.zenreria.zdzq.adapter.Tab3Adapter2;
import com.zenreria.zdzq.adapter.Tab3Adapter3;
import com.zenreria.zdzq.entity.Tab2Entity;
import com.zenreria.zdzq.entity.Tab3Entity2;
import com.zenreria.zdzq.entity.Tab3Entity3;
import com.zenreria.zdzq.entity.ZxModel;
import com.zenreria.zdzq.util.AppResources;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * The main screen: a tab each for the sounds, the cockpit scenes, the aircraft pictures, the
 * knowledge list and the model grid.
 */
public final class MainActivity extends AdActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // The two arrays pair by index: tabs[i] shows pages[i] and hides the rest, so a new tab
        // needs an entry at the same place in both.
        int[] tabs = {R.id.tabSound, R.id.tabScene, R.id.tabPicture, R.id.tabKnowledge, R.id.tabModel};
        int[] pages = {R.id.soundList, R.id.sceneGrid, R.id.picturePage, R.id.knowledgeList, R.id.modelGrid};
        RadioGroup tabBar = findViewById(R.id.tabBar);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabs.length; i++) {
                findViewById(pages[i]).setVisibility(tabs[i] == checkedId ? View.VISIBLE : View.GONE);
            }
        });
        // Checked after the listener is attached, so the listener runs and hides every page except
        // the sound list from the start.
        tabBar.check(R.id.tabSound);

        Tab2Adapter soundAdapter = new Tab2Adapter();
        soundAdapter.setList(Tab2Entity.Companion.getData());
        ListView soundList = findViewById(R.id.soundList);
        soundList.setAdapter(soundAdapter);
        soundList.setOnItemClickListener((parent, view, position, id) -> {
            Tab2Entity item = soundAdapter.getItem(position);
            // DrivingActivity's launch builds the intent from the chosen sound; the tests read its
            // title and raw resource back from the extras.
            DrivingActivity.Companion.launch(this, item.getAudioResource(), item.getState());
        });

        List<Bitmap> scenes = new ArrayList<>();
        // Every scene image is decoded up front into a Bitmap, and the adapter holds them for the
        // life of the screen.
        for (int res : AppResources.getJscImages()) {
            scenes.add(BitmapFactory.decodeResource(getResources(), res));
        }
        Tab3Adapter1 sceneAdapter = new Tab3Adapter1();
        sceneAdapter.setList(scenes);
        GridView sceneGrid = findViewById(R.id.sceneGrid);
        sceneGrid.setAdapter(sceneAdapter);
        sceneGrid.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SimulatedDrivingActivity.class).putExtra("type", position)));

        // Category entries are copied into ZxModel objects for the category adapter; only title is
        // used again, as the key for the picture list.
        List<ZxModel> categories = new ArrayList<>();
        for (Tab3Entity2 entry : Tab3Entity2.Companion.getData()) {
            ZxModel category = new ZxModel();
            category.title = entry.getTitle();
            category.img = entry.getImage();
            categories.add(category);
        }
        Tab3Adapter2 categoryAdapter = new Tab3Adapter2();
        categoryAdapter.setList(categories);
        Tab3Adapter3 pictureAdapter = new Tab3Adapter3();
        // Needs at least one category: the first is shown before any tap, matching checkPosition's
        // default of 0.
        pictureAdapter.setList(Tab3Entity3.Companion.getTab3Entity3(categories.get(0).title));
        ListView categoryList = findViewById(R.id.categoryList);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter reads checkPosition as it draws rows, so the field is set before
            // notifyDataSetChanged redraws the highlight; then the picture list is swapped for the
            // tapped category's pictures.
            categoryAdapter.checkPosition = position;
            categoryAdapter.notifyDataSetChanged();
            pictureAdapter.setList(Tab3Entity3.Companion.getTab3Entity3(categories.get(position).title));
        });
        ((ListView) findViewById(R.id.pictureList)).setAdapter(pictureAdapter);

        KnowledgeAdapter knowledgeAdapter = new KnowledgeAdapter();
        // Knowledge and model rows share one table and are told apart by the value in the type
        // column.
        knowledgeAdapter.setList(LitePal.where("type = ?", "知识").find(ZxModel.class));
        ((ListView) findViewById(R.id.knowledgeList)).setAdapter(knowledgeAdapter);

        ModelAdapter modelAdapter = new ModelAdapter(new ArrayList<>(LitePal.where("type = ?", "模型").find(ZxModel.class)));
        GridView modelGrid = findViewById(R.id.modelGrid);
        modelGrid.setAdapter(modelAdapter);
        // Model taps only move checkPosition and redraw the grid; no activity opens from here.
        modelGrid.setOnItemClickListener((parent, view, position, id) -> {
            modelAdapter.checkPosition = position;
            modelAdapter.notifyDataSetChanged();
        });
    }
}
