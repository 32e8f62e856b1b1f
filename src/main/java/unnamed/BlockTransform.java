package unnamed;

/**
 * One step of the bitsliced cipher: it works on the words of the CipherState it was built with.
 */
interface BlockTransform {

    /**
     * Returns nothing, so its only result is what it writes into output.
     */
    void permute(byte[] input, byte[] output);
}
