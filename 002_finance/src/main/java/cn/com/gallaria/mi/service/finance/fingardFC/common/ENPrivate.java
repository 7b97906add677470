/*
 * Maps the private-or-corporate flag between the constants and codes 0 and 1, decoding through
 * valueOf(int) and encoding through toString().
 */
package cn.com.gallaria.mi.service.finance.fingardFC.common;

/*对私、对公标志*/
public enum ENPrivate {
    Private(0),//私
    Company(1);//公
    private final int value;
    private ENPrivate(final int value) {
        this.value = value;
    }
    public int getValue(){return value;}

    public static ENPrivate valueOf(int value) {
        switch(value)
        {
            case 0:
                return ENPrivate.Private;
            case 1:
                return ENPrivate.Company;
            // Codes other than 0 and 1 give null.
            default:
                return null;
        }
    }
    /**
     * Prints the code, e.g. "1" for Company, not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
