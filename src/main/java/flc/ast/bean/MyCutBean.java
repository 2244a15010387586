package flc.ast.bean;

/**
 * One aspect preset of the crop list: its label, icon and whether it is the selected item. The
 * width to height ratio given (-1 keeps the original) is not kept: the crop frame comes from the
 * cut view.
 */
public class MyCutBean {
    private String name;
    private int icon;
    private boolean select;

    public MyCutBean(String name, int icon, float ratio, boolean select) {
        this.name = name;
        this.icon = icon;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
