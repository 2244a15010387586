/*
 * Holds final references to a clip tools fragment's views, each set once in the constructor. These
 * are a container, a more icon and label, five tool icons (format, speed, upend, video filter,
 * video to audio) and the rvRecord list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentClipBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivMore;
    /**
     * These five tool views are ImageViews despite their tv prefix.
     */
    public final ImageView tvFormat;
    public final ImageView tvSpeed;
    public final ImageView tvUpend;
    public final ImageView tvVideoFilter;
    public final ImageView tvVideoToAudio;
    public final RecyclerView rvRecord;
    public final TextView tvMore;

    /**
     * Six ImageViews pass by position, so swapping two compiles but wires the wrong tool to a
     * field.
     */
    public FragmentClipBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container, ImageView ivMore, ImageView tvFormat, ImageView tvSpeed, ImageView tvUpend, ImageView tvVideoFilter, ImageView tvVideoToAudio, RecyclerView rvRecord, TextView tvMore) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivMore = ivMore;
        this.tvFormat = tvFormat;
        this.tvSpeed = tvSpeed;
        this.tvUpend = tvUpend;
        this.tvVideoFilter = tvVideoFilter;
        this.tvVideoToAudio = tvVideoToAudio;
        this.rvRecord = rvRecord;
        this.tvMore = tvMore;
    }
}
