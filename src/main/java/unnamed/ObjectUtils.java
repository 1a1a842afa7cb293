package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Arrays;

@GwtCompatible
public final class ObjectUtils extends AbstractUtils {

	public static int hash(Object... objects) {
		return Arrays.hashCode(objects);
	}

	public static boolean equal(Object a, Object b) {
		return a == b || a != null && a.equals(b);
	}

}
