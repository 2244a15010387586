// Stand-in for the resource SDK's resource item with extra data (stark.common.bean.StkResBeanExtraData):
// the item's "extraData" object decoded as T.
package stark.common.bean;

public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
