/*
 * Item of ck that names every stack "blockDynamo", the same name JBBlockDynamo gives itself.
 */
package unnamed;

public class JBItemDynamo extends ck {
    public JBItemDynamo(int iItemID) {
        super(iItemID);

        e(0);
        a(false);
    }

    public String a(iz stack) {
        return "blockDynamo";
    }
}
