// Stand-in for the phone operator's premium-SMS billing, which is not rebuilt here.
// It always answers unpaid; only a test's own call sets paid.
public final class SmsBilling {
    static boolean paid = false;

    static boolean pay() {
        return paid;
    }
}
