/*
 * Checks the key sizes AesKeySize gives for levels 1 to 3, including the half size at level 2, and
 * that level 4 is refused with an IOException.
 */
package ValreTor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import org.junit.jupiter.api.Test;

class AesKeySizeTest {
	@Test
	void sizesPerLevelAndUnknownLevel() throws IOException {
		assertEquals(16, new AesKeySize(1).getKeySize());
		assertEquals(12, new AesKeySize(2).getHalfKeySize());
		assertEquals(32, new AesKeySize(3).getKeySize());
		assertThrows(IOException.class, () -> new AesKeySize(4));
	}
}
