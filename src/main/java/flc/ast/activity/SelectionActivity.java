/*
 * Shows a two-part screen and reports both layouts to EventStatProxy. The image in the second part
 * is chosen by the static tag, which a caller sets before launch. A tap on firstImage is handled
 * by ActivityClickListener with code 8.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivtySelectionMachineBinding;
import listener.ActivityClickListener;

import stark.common.basic.event.EventStatProxy;

public class SelectionActivity extends BaseAc<ActivtySelectionMachineBinding> {
    /**
     * Static, so its value carries over to later launches until it is reassigned.
     */
    public static int tag;

    @Override
    public int onCreate() {
        return R.layout.activty_selection_machine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.firstLayout);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.secondLayout);
        // tag 1, 2 or 3 selects lshengjix, lshengjix2 or lshengjix3; any other value leaves the
        // image set by the layout.
        if (tag == 1){
            mDataBinding.secondImage.setImageResource(R.drawable.lshengjix);
        }else if (tag == 2){
            mDataBinding.secondImage.setImageResource(R.drawable.lshengjix2);
        }else if (tag == 3) {
            mDataBinding.secondImage.setImageResource(R.drawable.lshengjix3);
        }
        mDataBinding.firstImage.setOnClickListener(new ActivityClickListener(this,8));
    }

    @Override
    public void initData() {

    }



}
