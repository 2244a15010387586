package flc.ast.bean;

/**
 * One item of the filter list: its label, the ffmpeg filter it applies (empty keeps the original)
 * and whether it is the selected item.
 */
public class MyVideoFilterBean {
    private String name;
    private String filter;
    private boolean select;

    public MyVideoFilterBean(String name, String filter, boolean select) {
        this.name = name;
        this.filter = filter;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getFilter() {
        return filter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
