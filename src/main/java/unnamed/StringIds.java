/*
 * Int constants for string resources, used in lookups such as getString. As compile-time constants
 * they are inlined into readers, which must be recompiled when a value changes.
 */
package unnamed;

public final class StringIds
{
    public final static int app_name = 2131755083;
    public final static int install_i2p_android = 2131755194;
    public final static int market_i2p_android = 2131755210;
    public static final int no = 2131755255;
    public final static int start_i2p_android = 2131755352;
    public static final int would_you_like_to_start_i2p_android = 2131755398;
    public static final int yes = 2131755399;
    public final static int you_must_have_i2p_android = 2131755400;

}
