/*
 * Holds fixed cricket lookup data that is built once when the class initializes: two code arrays
 * and three unmodifiable string maps. teamCodeToId turns a lowercase team code into a numeric id
 * string, and teamShortNames turns that id into an upper-case label, so the two maps chain
 * together. countryCodeToId turns an upper-case country code into a numeric id string. Any write
 * to the three maps throws UnsupportedOperationException, but the public arrays can still be
 * written like any Java array.
 */
package app.lookup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CricketLookup {
    /**
     * Team filter codes in display order. Each entry, "all" included, is a key in teamCodeToId, so
     * looking up any of these codes gives a non-null id.
     */
    public static final String[] teamCodes = {"all","rcb","kkr", "kxip", "csk", "dc", "rr", "mi", "srh"};
    /**
     * These codes are lowercase but the countryCodeToId keys are upper case, so a code must be
     * upper-cased first: "nz" becomes "NZ" and gives "5". The "all" entry has no key there, so its
     * lookup returns null.
     */
    public static final String[] countryCodes = {"all","afg","aus","ban","eng","ind","nz","sa","sl","wi","nep", "uae", "usa"};

    static {
        Set<String> sportsType
                = new HashSet<String>() {{
            add("1");
            add("2");
            add("3");
            add("4");
            add("5");
            add("6");
            add("7");
            add("8");
            add("9");
        }};
        Collections.unmodifiableSet(sportsType);
    }

    static {
        Map<String, String> teamsName
                = new HashMap<String, String>() {{
            put("1105", "Bangalore");
            put("1106", "Kolkata");
            put("1107", "Punjab");
            put("1108", "Chennai");
            put("1109", "Delhi");
            put("1110", "Rajasthan");
            put("1111", "Mumbai");
            put("1112", "Deccan Chargers");
            put("1243", "Kochi");
            put("1244", "Pune Warriors");
            put("1379", "Hyderabad");
            put("1508", "Pune");
            put("1509", "Gujarat");
        }};
        Collections.unmodifiableMap(teamsName);
    }
    /**
     * Keyed by the id strings that teamCodeToId produces: "rcb" gives "1105", which gives "RCB"
     * here. Keys must match exactly, so an id in any other form returns null.
     */
    public static final Map<String, String> teamShortNames
            = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("1105", "RCB");
        put("1106","KKR");
        put("1107","KXIP");
        put("1108","CSK");
        put("1109","DC");
        put("1110","RR");
        put("1111","MI");
        // Ids 1109 and 1112 both give "DC", so a label does not pick out one id, and reversing
        // this map would lose one of them.
        put("1112","DC");
        put("1243","KTK");
        put("1244","PWI");
        put("1379","SRH");
        put("1508","RPS");
        put("1509","GL");
    }});
    /**
     * Several codes share an id: "dc" and "dd" both give "1109". Reversing this map therefore
     * keeps only one code per id. Codes are lowercase and must match exactly.
     */
    public static final Map<String, String> teamCodeToId
            = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("rcb","1105");
        put("kkr","1106");
        put("kxip","1107");
        put("csk","1108");
        put("dc","1109");
        put("dd","1109");
        put("rr","1110");
        put("mi","1111");
        put("dcn","1112");
        put("ktk","1243");
        put("pwi","1244");
        put("srh","1379");
        put("rps","1508");
        put("gl","1509");
        // "all" maps to itself rather than to a numeric id. Passing it on to teamShortNames
        // returns null, because that map has no "all" key.
        put("all","all");
    }});
    /**
     * Covers more countries than countryCodes lists. "PAK", for instance, has an entry here but no
     * matching code in that array.
     */
    public static final Map<String, String> countryCodeToId
            = Collections.unmodifiableMap(new HashMap<String, String>() {{
        put("PAK", "6");
        put("AUS","1");
        put("ENG","3");
        put("SA","7");
        put("IND","4");
        put("NZ","5");
        put("SL","8");
        put("AFG","1188");
        put("BAN","2");
        put("WI","9");
        put("ZIM","10");
        put("NEP","637");
        put("SCO","16");
        put("IRE","13");
        put("UAE","21");
        put("NED","15");
        put("OMA","28");
        put("PNG","750");
        put("NAM","20");
        put("HK","19");
        put("SIN","1565");
        put("QAT","1763");
        put("CAN","12");
        put("KSA","1751");
        put("JER","1481");
        put("ITA","1298");
        put("KEN","14");
        put("KWT","1797");
        put("DEN","26");
        put("BER","11");
        put("GER","1822");
        put("USA","22");
        put("BOT","1863");
        put("GHA","1820");
        put("UGA","29");
        put("NOR","1774");
        put("GGY","1814");
        put("AUT","1723");
        put("MAL","552");
        put("NIG","1671");
        put("ROU","1761");
        put("SWE","1733");
        put("TAN","1731");
        put("ESP","1739");
        put("CAY","151");
        put("PHI","1767");
        put("ARG","25");
        put("FRA","1826");
        put("VAN","1720");
        put("BIZ","1868");
        put("LUX","1793");
        put("BRN","1872");
        put("PER","1769");
        put("FIJ","301");
        put("MAW","1791");
        put("PAN","1771");
        put("SAM","1753");
        put("BEL","1870");
        put("JPN","1801");
        put("CRC","1841");
        put("MEX","1783");
        put("HUN","1811");
        put("BUL","1859");
        put("CZE","1835");
        put("THA","1730");
        put("ISR","1803");
        put("POR","1765");
        put("FIN","1828");
        put("BHU","1865");
        put("KOR","1741");
        put("IMN","1805");
        put("MOZ","1779");
        put("CHI","1853");
        put("SLE","1745");
        put("BRA","1861");
        put("MDV","1789");
        put("SHN","1755");
        put("MLT","1785");
        put("MYA","1777");
        put("INA","1809");
        put("CHN","1850");
        put("GAM","1824");
        put("SWZ","1914");
        put("RWA","1757");
        put("LES","1795");
        put("GIB","1818");
    }});
    static {
        Map<String, String> monthNames
            = new HashMap<String, String>() {{
                        put("01", "january");
            put("02", "february");
            put("03", "march");
            put("04", "april");
            put("05", "may");
            put("06", "june");
            put("07", "july");
            put("08", "august");
            put("09", "september");
            put("10", "october");
            put("11", "november");
            put("12", "december");
        }};
        Collections.unmodifiableMap(monthNames);
    }
    static {
        Map<String, String> teamNames
                = new HashMap<String, String>() {{
            put("all", "All Teams");
            put("afg", "Afghanistan");
            put("aus", "Australia");
            put("ban", "Bangladesh");
            put("eng", "England");
            put("ind", "India");
            put("nz", "New Zealand");
            put("pak", "Pakistan");
            put("sa", "South Africa");
            put("sri", "Sri Lanka");
            put("wi", "West Indies");
            put("tbc", "TBC");
            put("t1","Team 1");
            put("t2","Team 2");
            put("t3","Team 3");
            put("t4","Team 4");
        }};
        Collections.unmodifiableMap(teamNames);
    }
}
