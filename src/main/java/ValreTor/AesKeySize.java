package ValreTor;

import java.io.IOException;

class AesKeySize {

	private int keySize = 0;
	private int halfKeySize = 0;

	/**
	 * @return the AES key size in bytes
	 */
	public int getKeySize() {
		return keySize;
	}

	/**
	 * @return the AES key size divided by 2
	 */
	public int getHalfKeySize() {
		return halfKeySize;
	}
	/**
	 * Determines the byte array size of an AES key based on the level of
	 * encryption strength desired
	 * @param aesLevel the level of strength
	 * @throws IOException 
	 */
	public AesKeySize(int aesLevel) throws IOException {
		///
		/// Determine key size and half key size
		///
		if (aesLevel == 3) {
			// Levels 3, 2 and 1 give 32, 24 and 16 bytes; any other level throws, so keySize is
			// never left at 0.
			keySize = 32;
		} else if (aesLevel == 2) {
			keySize = 24;
		} else if (aesLevel == 1) {
			keySize = 16;
		} else {
			throw new IOException("Unknown level of AES encryption strength.");
		}
		// The halves are 16, 12 or 8.
		halfKeySize = keySize / 2;
	}
}
