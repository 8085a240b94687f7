/*
 * Lists every MediaModel record the camera stored, newest first, in a three-column grid that loads
 * each picture from its stored path with Glide. The list is read once in onCreate, so photos saved
 * after that show up the next time the page opens.
 */
package com.melririx.watercameralib.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melririx.watercameralib.R;
import com.melririx.watercameralib.db.MediaModel;

import org.litepal.LitePal;

import java.util.Comparator;
import java.util.List;

/** 我的图片: the photos the watermark camera saved, newest first. */
@Route(path = "/camera/PicShowPage")
public class PicShowPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_show);
        // where() with no conditions returns every row.
        List<MediaModel> photos = LitePal.where().find(MediaModel.class);
        // The rows are sorted in memory after the query; reversed turns oldest-first into
        // newest-first.
        photos.sort(Comparator.comparingLong(MediaModel::getCreateTime).reversed());
        RecyclerView list = findViewById(R.id.rcvPics);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_pic_show, photos) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
                ImageView picture = holder.getView(R.id.ivPic);
                // Loads the image from the file path stored in the record.
                Glide.with(picture).load(item.getPath()).into(picture);
            }
        });
    }
}
