/*
 * Transform that reads an input byte array and fills an output array.
 */
package unnamed;

interface Permutation {
    void permute(byte[] input, byte[] output);
}
