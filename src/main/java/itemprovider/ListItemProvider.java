/*
 * Renders rows for many lists from one provider type. The index fixed at construction is returned
 * as the view type and chooses the layout. In convert it decides how the item is cast and which
 * views it fills. Each index therefore needs items of the matching class, or the cast throws
 * ClassCastException. Images go through one Glide helper that takes either a remote URL or a local
 * file path.
 */
package itemprovider;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

import flc.ast.R;
import flc.ast.bean.FileRecordBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyVideoFilterBean;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Draws the rows of the app's lists; index tells which list: 0 article, 1 cut, 2 detail more,
 * 3 flash, 4 history, 5 hot game, 6 hot game more, 7 hot more, 8 hot spot, 9 paper classify,
 * 10 select video, 11 video filter.
 */
public class ListItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Final and set once, so a given instance draws the same kind of row for its whole life; any
     * value outside 0 to 10 gets the video filter layout and binding.
     */
    public final int index;

    public ListItemProvider(int index) {
        this.index = index;
    }

    @Override
    public int getItemViewType() {
        return index;
    }

    @Override
    public int getLayoutId() {
        // The ids that convert looks up must exist in the layout chosen here, so this switch and
        // the one in convert have to change together.
        switch (index) {
            case 0:
                return R.layout.item_artist;
            case 1:
                return R.layout.item_cut;
            case 2:
                return R.layout.item_detail_more;
            case 3:
                return R.layout.item_flash;
            case 4:
                return R.layout.item_history;
            case 5:
                return R.layout.item_hot_game;
            case 6:
                return R.layout.item_game_more;
            case 7:
                return R.layout.item_hot_more;
            case 8:
                return R.layout.item_hotspot;
            case 9:
                return R.layout.item_paper_classify;
            case 10:
                return R.layout.item_select_video;
            default:
                return R.layout.item_video_filter;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T data) {
        switch (index) {
            case 0: {
                StkResBean item = (StkResBean) data;
                helper.setText(R.id.tvArticleTitle, item.getName());
                helper.setText(R.id.tvContent, item.getDesc());
                image(helper, R.id.ivItem, item.getThumbUrl());
                break;
            }
            case 1: {
                MyCutBean item = (MyCutBean) data;
                helper.setImageResource(R.id.ivCutIcon, item.getIcon());
                helper.setText(R.id.tvCutName, item.getName());
                // Mirrors the bean's select flag on the whole row, so the chosen cut stays marked
                // when rows are rebound after scrolling.
                helper.itemView.setSelected(item.isSelect());
                break;
            }
            // These three lists show only a thumbnail in the ivItem view.
            case 2:
            case 5:
            case 7:
                image(helper, R.id.ivItem, ((StkResBean) data).getThumbUrl());
                break;
            case 3: {
                StkResBean item = (StkResBean) data;
                image(helper, R.id.ivItem, item.getThumbUrl());
                helper.setText(R.id.tvName, item.getName());
                helper.setText(R.id.tvDesc, item.getDesc());
                // Keeps only the part of createAt before the first T, which cuts the time from an
                // ISO-style timestamp. A value with no T makes indexOf return -1, and substring
                // then throws StringIndexOutOfBoundsException.
                helper.setText(R.id.tvDate, item.getCreateAt().substring(0, item.getCreateAt().indexOf("T")));
                break;
            }
            case 4: {
                FileRecordBean item = (FileRecordBean) data;
                // The record's local path serves both as the image source and, through
                // File.getName, as the title, so a path ending in clip.mp4 shows clip.mp4.
                image(helper, R.id.pic, item.getPath());
                helper.setText(R.id.tvTitle, new File(item.getPath()).getName());
                break;
            }
            case 6: {
                StkResBean item = (StkResBean) data;
                image(helper, R.id.ivItem, item.getThumbUrl());
                helper.setText(R.id.tvName, item.getName());
                break;
            }
            case 8: {
                StkResBean item = (StkResBean) data;
                image(helper, R.id.ivBg, item.getThumbUrl());
                helper.setText(R.id.tvName, item.getName());
                helper.setText(R.id.tvInfo, item.getDesc());
                break;
            }
            case 9:
                helper.setText(R.id.tvName, ((StkTagResBean) data).getName());
                break;
            case 10: {
                SelectMediaEntity item = (SelectMediaEntity) data;
                image(helper, R.id.ivCover, item.getPath());
                // Only the marker view's selected state follows isChecked, not the whole row as in
                // cases 1 and 11.
                helper.getView(R.id.ivSelect).setSelected(item.isChecked());
                break;
            }
            default: {
                MyVideoFilterBean item = (MyVideoFilterBean) data;
                helper.setText(R.id.tvFilterName, item.getName());
                helper.itemView.setSelected(item.isSelect());
                break;
            }
        }
    }

    /**
     * Glide.with(view) ties the request to the lifecycle of the view's host, and into(view)
     * replaces any earlier load for that view, so a recycled row does not keep showing an old
     * image.
     */
    private void image(BaseViewHolder helper, int id, String url) {
        ImageView view = helper.getView(id);
        Glide.with(view).load(url).into(view);
    }
}
