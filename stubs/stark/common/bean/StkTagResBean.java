// Stand-in for the resource SDK's tag item (stark.common.bean.StkTagResBean): a child tag's id and name.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
