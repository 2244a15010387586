/*
 * Binds each banner ImageBean to the holder's image view by setting its drawable resource id;
 * position and size play no part in what is shown.
 */
package flc.ast.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.bean.ImageBean;

import java.util.List;

/**
 * Shows each banner picture from its drawable.
 */
public class ImageAdapter extends BannerImageAdapter<ImageBean> {
    public ImageAdapter(List<ImageBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ImageBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }
}
