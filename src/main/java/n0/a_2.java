package n0;

public final class a_2 {

    /**
     * Returns "" for null, else the string given.
     */
    public static String h(String s) {
        return s == null ? "" : s;
    }
}
