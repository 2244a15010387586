package listener;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * The banner's default listener: banner clicks and page changes need nothing done.
 */
public class DefaultSettings implements OnBannerListener<Object>, OnPageChangeListener {
    @Override
    public void OnBannerClick(Object data, int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
