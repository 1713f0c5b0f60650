/*
 * Shared constants, with a private constructor so that no instance can be made. The three
 * similarity thresholds are strings, so comparing one with a double score takes a parse first.
 * MAX_RESULTS and the millisecond values are plain ints.
 */
package world.media.truevoice.call.dialer.constants;

public class AppConstants {
    public static final int MAX_RESULTS = 5;
    public static final String SIMILARITY_HIGH_THRESHOLD = "0.7";
    public static final String SIMILARITY_MID_THRESHOLD = "0.6";
    public static final String SIMILARITY_LOW_THRESHOLD = "0.5";
    public static final String TEL_SCHEME = "tel:";
    public static final String EMPTY = "";
    public static final String CONTACT_KEY = "KEY_CONTACT";
    public static final String APP_STORE_URL = "https://play.google.com/store/apps/details?id=world.media.truevoice.call.dialer";
    public static final String DEVELOPER_PAGE_URL = "https://play.google.com/store/apps/developer?id=ExampleStudio";
    public static final String EXTRA_ADDRESS = "address";
    public static final int TIMEOUT_MILLIS = 1000;
    public static final int DELAY_MILLIS = 1000;
    private AppConstants(){

    }
}
