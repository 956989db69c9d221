/*
 * Package-private final holder of mutable long fields, each 64 bits wide. Every field is zero when
 * an instance is created, so a fresh instance is an all-zero state until it is written. The class
 * has no methods, so all reading and writing happens in the classes that share its package.
 */
package unnamed;

/**
 * The words KeccakPermutation, StateMixer and StateRound rewrite in place.
 */
final class KeccakState {
    /**
     * Fields are package-private and not volatile, so a write on one thread has no guaranteed
     * visibility on another without outside synchronization.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T;
    long U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM, aN;
    long aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah;
    long ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA;
    long bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU;
    long bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo;
    long bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, ca, cb, cc, cd, ce, cf, cg, ch;
    long ci, cj, ck, cl, cm, cn, co, cp, d, e, f, g, h, i, j, k, l, m, n, o;
    /**
     * The fields are named rather than indexed, so code reaches each one directly by name and no
     * loop can walk over them.
     */
    long p, q, r, s, t, u, v, w, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31;
    long w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w52;
    long w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72;
    long w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92;
    long w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    long w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132;
    long w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152;
    long w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172;
    long w173, w174, w175, w176, w177, w178, x, y, z;
}
