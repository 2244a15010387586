/*
 * Turns an inflated layout into its binding object. The switch on the layout resource id picks the
 * binding class, looks up that layout's views under the root v, and passes them with the component
 * c to the constructor. Screen and dialog layouts pass a row of looked-up views. Item layouts pass
 * either the root itself cast to LinearLayout or a 0 with no views. A layout id not listed yields
 * null, so a caller must handle a null binding.
 */
package androidx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * Layout id to binding factory, as the data binding compiler would generate it for the app's layouts:
 * each binding gets the views of its layout by id, in its constructor's order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * v is the root of the already-inflated layout. findViewById searches v and its children and
     * returns null for an id that layout lacks, so a binding can get a null view here without any
     * error. Arguments are matched by position only: swapping two views of the same type still
     * compiles but binds each to the other's field.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // The case labels are the app's R.layout constants; each branch returns at once, so no
        // case falls through to the next.
        switch (layoutId) {
            case R.layout.activity_format_convert:
                // Thirteen views. The five format labels tv3gp to tvMp4 sit between seekBar and
                // the two time labels, and must stay in the constructor's order.
                return new ActivityFormatConvertBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.tvSave), v.findViewById(R.id.ivPlay), v.findViewById(R.id.seekBar), v.findViewById(R.id.tv3gp), v.findViewById(R.id.tvAvi), v.findViewById(R.id.tvMkv), v.findViewById(R.id.tvMov), v.findViewById(R.id.tvMp4), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.videoView));
            case R.layout.activity_hot_game:
                // Same shape as the two game lists below: container, back button, refreshLayout
                // and rvList.
                return new ActivityHotGameBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rvList));
            case R.layout.activity_preview:
                // The screen PreviewActivity uses: it reads ivBack, ivImage, tvSave and
                // tvSetWallpaper from this binding.
                return new ActivityPreviewBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.ivImage), v.findViewById(R.id.tvSave), v.findViewById(R.id.tvSetWallpaper));
            case R.layout.activity_preview_video:
                return new ActivityPreviewVideoBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.videoView));
            case R.layout.activity_select_video:
                // container5 is a separate id from container, and both are passed.
                return new ActivitySelectVideoBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.container5), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.tvSure), v.findViewById(R.id.rvVideo));
            case R.layout.activity_video_clip:
                // The widest binding, with twenty-one views. The rotation labels arrive as tv90,
                // tv0, then after the time labels tv270 and tv180; this order follows the
                // constructor, not the angles, so keep it when editing.
                return new ActivityVideoClipBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.cutView), v.findViewById(R.id.ivBack), v.findViewById(R.id.ivCancel), v.findViewById(R.id.tvSure), v.findViewById(R.id.ivCutLine), v.findViewById(R.id.ivRotateLine), v.findViewById(R.id.tvSave), v.findViewById(R.id.ivPlay), v.findViewById(R.id.llRotate), v.findViewById(R.id.rvCut), v.findViewById(R.id.seekBar), v.findViewById(R.id.tvCut), v.findViewById(R.id.tv90), v.findViewById(R.id.tv0), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.tv270), v.findViewById(R.id.tvRotate), v.findViewById(R.id.tv180), v.findViewById(R.id.videoView));
            case R.layout.activity_video_filter:
                // VideoFilterActivity reads ivTitleBack, ivPlay, tvSave, rvFilter, seekBar,
                // tvTotalTime and videoView from these nine views.
                return new ActivityVideoFilterBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivPlay), v.findViewById(R.id.tvSave), v.findViewById(R.id.rvFilter), v.findViewById(R.id.seekBar), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.videoView));
            case R.layout.activity_video_reverse:
                return new ActivityVideoReverseBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivPlay), v.findViewById(R.id.tvSave), v.findViewById(R.id.seekBar), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvOriVideo), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.tvUpendVideo), v.findViewById(R.id.videoView));
            case R.layout.activity_video_speed:
                // tvSpeed05, tvSpeed15 and tvSpeed2 are the three buttons VideoSpeedActivity
                // toggles, and they pass in that order between tvCurrentTime and tvTotalTime.
                return new ActivityVideoSpeedBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivPlay), v.findViewById(R.id.tvSave), v.findViewById(R.id.seekBar), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvSpeed05), v.findViewById(R.id.tvSpeed15), v.findViewById(R.id.tvSpeed2), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.videoView));
            case R.layout.activity_video_split:
                return new ActivityVideoSplitBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivPlay), v.findViewById(R.id.tvSave), v.findViewById(R.id.tvVideoSplice), v.findViewById(R.id.rvSplice), v.findViewById(R.id.seekBar), v.findViewById(R.id.tvCurrentTime), v.findViewById(R.id.tvTotalTime), v.findViewById(R.id.videoView));
            // Layout and class names spelled "activty" are used as they stand; the constant, the
            // class and the file must all keep that spelling to match.
            case R.layout.activty_classify_detail:
                return new ActivtyClassifyDetailBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.tvTitle), v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rvList));
            case R.layout.activty_game_flash_more:
                return new ActivtyGameFlashMoreBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rvList));
            case R.layout.activty_game_pots_more:
                return new ActivtyGamePotsMoreBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rvList));
            case R.layout.activty_history_record:
                return new ActivtyHistoryRecordBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivBack), v.findViewById(R.id.rvList));
            case R.layout.activty_hot_paper:
                // Unlike the other lists, this binding gets no container view, only ivBack,
                // refreshLayout and rvList.
                return new ActivtyHotPaperBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.refreshLayout), v.findViewById(R.id.rvList));
            case R.layout.activty_info_detail:
                return new ActivtyInfoDetailBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.container5), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivImage), v.findViewById(R.id.tvContent), v.findViewById(R.id.tvTime), v.findViewById(R.id.tvTitle));
            case R.layout.activty_news_detail:
                return new ActivtyNewsDetailBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivTitleBack), v.findViewById(R.id.ivImage), v.findViewById(R.id.tvDislike), v.findViewById(R.id.tvLike), v.findViewById(R.id.tvShare), v.findViewById(R.id.tvContent), v.findViewById(R.id.tvDislikeNum), v.findViewById(R.id.tvLikeNum), v.findViewById(R.id.tvTime), v.findViewById(R.id.tvTitle));
            case R.layout.activty_selection_machine:
                // Four views, including both container and container5.
                return new ActivtySelectionMachineBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.container5), v.findViewById(R.id.ivBack), v.findViewById(R.id.ivSelection));
            case R.layout.dialog_diy:
                // The only dialog layout here: four text labels and no container.
                return new DialogDiyBindingImpl(c, v, v.findViewById(R.id.tvFirst), v.findViewById(R.id.tvSecond), v.findViewById(R.id.tvThird), v.findViewById(R.id.tvFourth));
            case R.layout.fragment_clip:
                return new FragmentClipBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.ivMore), v.findViewById(R.id.tvFormat), v.findViewById(R.id.tvSpeed), v.findViewById(R.id.tvUpend), v.findViewById(R.id.tvVideoFilter), v.findViewById(R.id.tvVideoToAudio), v.findViewById(R.id.rvRecord), v.findViewById(R.id.tvMore));
            case R.layout.fragment_flash:
                // Nineteen views, with banner first. The change and more buttons are split between
                // the ImageView group and the trailing ivFlashChange, ivHotChange and ivMoreFlash,
                // following the constructor's order.
                return new FragmentFlashBindingImpl(c, v, v.findViewById(R.id.banner), v.findViewById(R.id.container), v.findViewById(R.id.container5), v.findViewById(R.id.ivFlash), v.findViewById(R.id.ivHot), v.findViewById(R.id.ivMoreArticle), v.findViewById(R.id.ivMorePot), v.findViewById(R.id.ivPot), v.findViewById(R.id.ivPotChange), v.findViewById(R.id.tvFlashChange), v.findViewById(R.id.tvHotChange), v.findViewById(R.id.rvArticle), v.findViewById(R.id.rvFlash), v.findViewById(R.id.rvHotGame), v.findViewById(R.id.rvPot), v.findViewById(R.id.ivFlashChange), v.findViewById(R.id.ivHotChange), v.findViewById(R.id.ivMoreFlash), v.findViewById(R.id.tvMore));
            case R.layout.fragment_paper:
                return new FragmentPaperBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.container5), v.findViewById(R.id.rvHotClassify), v.findViewById(R.id.rvHotDetail), v.findViewById(R.id.tvMore));
            case R.layout.activity_home:
                // Only the three tab labels are bound; HomeActivity puts them in its tabs array in
                // this same order: flash, paper, clip.
                return new ActivityHomeBindingImpl(c, v, v.findViewById(R.id.tvTabFlash), v.findViewById(R.id.tvTabPaper), v.findViewById(R.id.tvTabClip));
            case R.layout.item_artist:
                // item_artist, item_flash and item_hotspot hand over the root view itself as a
                // LinearLayout, so each of those layouts must have a LinearLayout root or the cast
                // throws ClassCastException.
                return new ItemArtistBindingImpl(c, v, (LinearLayout) v);
            case R.layout.item_detail_more:
                // These item layouts pass 0 and no looked-up views.
                return new ItemDetailMoreBindingImpl(c, v, 0);
            case R.layout.item_flash:
                return new ItemFlashBindingImpl(c, v, (LinearLayout) v);
            case R.layout.item_game_more:
                return new ItemGameMoreBindingImpl(c, v, 0);
            case R.layout.item_history:
                return new ItemHistoryBindingImpl(c, v, 0);
            case R.layout.item_hot_game:
                return new ItemHotGameBindingImpl(c, v, 0);
            case R.layout.item_hot_more:
                return new ItemHotMoreBindingImpl(c, v, 0);
            case R.layout.item_hotspot:
                return new ItemHotspotBindingImpl(c, v, (LinearLayout) v);
            case R.layout.item_paper_classify:
                return new ItemPaperClassifyBindingImpl(c, v, 0);
            case R.layout.item_select_video:
                return new ItemSelectVideoBindingImpl(c, v, 0);
            default:
                // Any layout without a case, including one newly added to the app, reaches here
                // and gets no binding until a case is written for it.
                return null;
        }
    }
}
