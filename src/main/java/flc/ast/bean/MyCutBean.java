package flc.ast.bean;

/**
 * One aspect preset of the crop list: its label, icon, width to height ratio (-1 keeps the
 * original) and whether it is the selected item.
 */
public class MyCutBean {
    private String name;
    private int icon;
    private float ratio;
    private boolean select;

    public MyCutBean(String name, int icon, float ratio, boolean select) {
        this.name = name;
        this.icon = icon;
        this.ratio = ratio;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
