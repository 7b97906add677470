/*
 * Maps the card-or-passbook flag between the constants and the integer codes 0 and 1. valueOf(int)
 * decodes a received code, and toString() writes the code back out.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*
 卡折标志*/
public enum ENCardType {
    Card(0),//卡
    Fold(1);//折
    private final int value;
    private ENCardType(final int value) {
        this.value = value;
    }
    public int getValue(){return value;}

    public static ENCardType valueOf(int value) {
        switch(value)
        {
            case 0:
                return ENCardType.Card;
            case 1:
                return ENCardType.Fold;
            // Any other code yields null rather than an exception.
            default:
                return null;
        }
    }
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
