package com.ralnerex.science15907;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndInTheirTypeBlock() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // The upper 16 bits hold the package byte and the type byte, so id 0x7f040001 gives
            // type 0x7f04.
            int type = fields[0].getInt(null) >>> 16;
            // Requires package byte 0x7f, and no earlier nested class may have claimed this type.
            assertTrue(c + " type " + type, type >> 8 == 0x7f && types.add(type));
            for (Field f : fields) {
                assertEquals(f.toString(), type, f.getInt(null) >>> 16);
                assertTrue(f + " repeats an id", ids.add(f.getInt(null)));
            }
        }
        // Expects exactly eight distinct type blocks.
        assertEquals(8, types.size());
    }
}
