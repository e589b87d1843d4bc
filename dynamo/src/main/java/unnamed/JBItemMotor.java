/*
 * Item of ck that names every stack "blockMotor", the same name JBBlockMotor gives itself.
 */
package unnamed;

public class JBItemMotor extends ck {
    public JBItemMotor(int iItemID) {
        super(iItemID);

        e(0);
        a(false);
    }

    public String a(iz stack) {
        return "blockMotor";
    }
}
