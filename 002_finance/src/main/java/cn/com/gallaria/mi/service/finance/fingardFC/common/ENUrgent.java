/*
 * Maps the urgency flag between the constants and codes 0 and 1.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*
加急标志,0普通，1加急*/
public enum ENUrgent {
    NoUrgent(0),//普通
    Urgent(1);//加急
    private final int value;
    private ENUrgent(final int value) {
        this.value = value;
    }
    public int getValue(){return value;}

    public static ENUrgent valueOf(int value) {
        switch(value)
        {
            case 0:
                return ENUrgent.NoUrgent;
            case 1:
                return ENUrgent.Urgent;
            // Any other code yields null, so an unknown flag is not silently read as normal
            // urgency.
            default:
                return null;
        }
    }
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
