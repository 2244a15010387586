package flc.ast.bean;

/**
 * One banner picture, given as a drawable resource.
 */
public class ImageBean {
    private final int imageRes;

    public ImageBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
