/*
 * Holds a fixed list of four browser user-agent strings for desktop and mobile platforms.
 */
package app.lookup;

/**
 * Browser user agents that CricketApi picks from at random for each request.
 */
public class UserAgentPool {
    /**
     * The array is public and not final, so any class can replace it or its entries. A random pick
     * must stay within indices 0 to 3.
     */
    public static String[] agents = {
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.1 Safari/605.1.15",
            "Mozilla/5.0 (X11; Linux x86_64; rv:121.0) Gecko/20100101 Firefox/121.0",
            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
    };
}
