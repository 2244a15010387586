// Stand-in for the language runtime's string concatenation helper.
package runtime;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
