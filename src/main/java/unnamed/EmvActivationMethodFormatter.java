/*
 * Wraps an Attribute2 activation method and renders its id, type, data1, data2 and description as
 * an EmvApplicationActivationMethod{...} string, with null fields shown as empty text. Each getter
 * reads the static Attribute2.stateCounter, and getData1 and getDescription write a new value back
 * modulo 128.
 */
package unnamed;

public final class EmvActivationMethodFormatter {
    public final Attribute2 activationMethod;

    public EmvActivationMethodFormatter(Attribute2 activationMethod) {
        this.activationMethod = activationMethod;
    }

    public final String getData1() {
        Attribute2 method = this.activationMethod;
        method.getClass();
        int counter = Attribute2.stateCounter;
        // The xor-plus-shifted-and form equals counter + 125, and the next line's form equals
        // index + 21. For example, counter 3 gives step 128 and index 0. Next is then 21, which is
        // odd, so stateCounter becomes 21 and data1 is returned.
        int step = (counter ^ 0x7d) + ((counter & 0x7d) << 1);
        int index = step % 128;
        int parity = step % 2;
        int next = (index & 0x15) + (index | 0x15);
        Attribute2.stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 70 / 0;
        }
        return method.data1;
    }

    public final String getData2() {
        Attribute2 method = this.activationMethod;
        method.getClass();
        int step = Attribute2.stateCounter + 23;
        int index = step % 128;
        // An odd stateCounter + 23 makes the method throw a NullPointerException. stateCounter
        // itself is never written here.
        if (step % 2 != 0) {
            throw null;
        }
        return method.data2;
    }

    public final String getDescription() {
        Attribute2 method = this.activationMethod;
        method.getClass();
        int counter = Attribute2.stateCounter;
        // This expression equals counter + 21, and 43 more is added below, so each call moves the
        // counter by 64 modulo 128. For example, 10 becomes 74 and then 10 again.
        int step = ((counter | 0x15) << 1) - (counter ^ 0x15);
        int index = step % 128;
        int parity = step % 2;
        int next = index + 43;
        Attribute2.stateCounter = next % 128;
        int nextParity = next % 2;
        return method.description;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmvApplicationActivationMethod{id=");
        sb.append(activationMethod.getId());
        sb.append(", type=");
        sb.append(activationMethod.getType());
        sb.append(", data1=");
        String str = "";
        // A non-null getter result means the getter runs twice, once for the test and once for the
        // append, so the counter advances twice.
        sb.append(getData1() == null ? str : getData1());
        sb.append(", data2=");
        sb.append(getData2() == null ? str : getData2());
        sb.append(", description=");
        if (getDescription() != null) {
            str = getDescription();
        }
        sb.append(str);
        sb.append('}');
        return sb.toString();
    }
}
