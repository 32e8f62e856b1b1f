/*
 * Applies one fixed sequence of bitwise AND, AND-NOT, OR and XOR steps to the numbered word fields
 * of the CipherState held by the transform, with no loops or branches. Because only bitwise
 * operators appear, every bit position of the words runs through the same circuit independently of
 * its neighbours. Some fields are read first with their incoming value and are later changed by
 * XOR with a computed term, so later steps see the new value. Many other fields act as scratch
 * slots that are overwritten several times, so the statements only give their result when run in
 * exactly this order.
 */
package unnamed;

/**
 * Fixed boolean circuit over the words of the shared cipher state.
 * Both buffers are left untouched.
 */
final class StateTransform implements BlockTransform
{
  /**
   * Assigned only in the constructor, so every write in permute lands in the caller's CipherState
   * object.
   */
  private CipherState state;

  /**
   * Keeps a reference to the given state, and every call of permute updates that same object in
   * place. Two transforms built on one state therefore see each other's writes.
   */
  StateTransform(CipherState state)
  {
    this.state = state;
  }

    /**
     * Runs the whole circuit once per call. Fields changed by XOR are read again by the next call,
     * so the result depends on how many times permute has already run on the same state.
     */
    @Override
    public final void permute(byte[] _in, byte[] _out)
    {
  // w118 first holds w29 AND NOT w45: with w29 = 1100 and w45 = 1010 in binary it gets 0100. That
  // value is folded into w149 on the next line, before w118 is reused as scratch, so these lines
  // must stay in this order.
  state.w118 = (state.w29 & ~state.w45);
  state.w149 = (state.w118 ^ state.w149);
  state.w118 = (state.w53 | state.w45);
  state.w118 = (state.w103 ^ state.w118);
  // w88 keeps this XOR of w45 and w29 until it is combined with w37 much later and overwritten
  // there; every read of w88 up to that point, including the two on the next lines, sees this
  // value.
  state.w88 = (state.w45 ^ state.w29);
  state.w141 = (state.w88 ^ state.w53);
  state.w77 = (state.w88 & ~state.w53);
  state.w139 = (state.w45 & state.w29);
  // Together with the next line this makes w140 equal to w139 AND w53: for w139 = 1 and w53 = 0
  // the AND-NOT gives 1 and 1 XOR 1 is 0, while for w53 = 1 it gives 0 and 1 XOR 0 is 1.
  state.w140 = (state.w139 & ~state.w53);
  state.w140 = (state.w139 ^ state.w140);
  state.w159 = (state.w53 | state.w139);
  state.w159 = (state.w103 ^ state.w159);
  // w112 starts with the same w53 OR w139 that w159 held a step earlier; w159 has already been
  // XORed with w103, so the plain OR has to be taken again into its own slot.
  state.w112 = (state.w53 | state.w139);
  state.w104 = (state.w29 & ~state.w139);
  state.w67 = (state.w53 | state.w104);
  state.w67 = (state.w103 ^ state.w67);
  state.w164 = (state.w139 & ~state.w53);
  state.w164 = (state.w45 ^ state.w164);
  state.w129 = (state.w139 & ~state.w53);
  state.w129 = (state.w29 ^ state.w129);
  // w82, w72 and w117 are read here before they are written, so these steps consume their incoming
  // values together with the incoming w34. After these lines those incoming values are gone.
  state.w82 = (state.w82 & ~state.w34);
  state.w82 = (state.w99 ^ state.w82);
  state.w72 = (state.w34 | state.w72);
  state.w72 = (state.w100 ^ state.w72);
  state.w72 = (state.w50 & ~state.w72);
  state.w72 = (state.w82 ^ state.w72);
  // w7 changes by XOR with the value just built in w72. Every later step that ANDs with w7 sees
  // this updated value, not the incoming one.
  state.w7 = (state.w72 ^ state.w7);
  // w72 can be reused only because its previous value has already gone into w7; swapping this line
  // with the one above would change w7.
  state.w72 = (state.w26 & state.w34);
  state.w72 = (state.w2 ^ state.w72);
  // This XOR chain passes each result into the next word, so w25 ends up as the XOR of w72 and the
  // incoming w133, w73, w85 and w25, and w85, w73 and w133 keep the partial sums along the way.
  state.w133 = (state.w72 ^ state.w133);
  state.w73 = (state.w133 ^ state.w73);
  state.w85 = (state.w73 ^ state.w85);
  state.w25 = (state.w85 ^ state.w25);
  state.w85 = (state.w17 & ~state.w25);
  state.w73 = (state.w25 | state.w17);
  // With the next line, w133 becomes w25 AND NOT w17: w25 = 1 and w17 = 0 give 1 XOR 0 = 1, while
  // w17 = 1 gives 1 XOR 1 = 0 whatever w25 is. The next two lines then clear it where w33 is set
  // or where w9 is set.
  state.w133 = (state.w25 | state.w17);
  state.w133 = (state.w17 ^ state.w133);
  state.w133 = (state.w33 & ~state.w133);
  state.w133 = (state.w133 & ~state.w9);
  state.w106 = (state.w25 | state.w106);
  state.w117 = (state.w117 & ~state.w34);
  state.w117 = (state.w155 ^ state.w117);
  state.w132 = (state.w117 ^ state.w132);
  state.w57 = (state.w132 ^ state.w57);
  // w132 is overwritten right after its XOR-updated value has been folded into w57, so w57 keeps
  // that contribution while w132 becomes the AND of the new w57 with w41.
  state.w132 = (state.w57 & state.w41);
  state.w147 = (state.w132 ^ state.w147);
  // w147 becomes w57 XOR ((w132 XOR w147) OR w3), so wherever w3 is set the result is just NOT w57
  // in that bit.
  state.w147 = (state.w147 | state.w3);
  state.w147 = (state.w57 ^ state.w147);
  state.w117 = (state.w33 & state.w132);
  state.w117 = (state.w132 ^ state.w117);
  state.w102 = (state.w117 ^ state.w102);
  state.w102 = (state.w25 | state.w102);
  state.w117 = (state.w41 & ~state.w132);
  state.w155 = (state.w33 & ~state.w117);
  state.w72 = (state.w33 & ~state.w117);
  state.w72 = (state.w3 & ~state.w72);
  state.w82 = (state.w117 ^ state.w33);
  state.w100 = (state.w41 & ~state.w57);
  state.w100 = (state.w33 & state.w100);
  state.w99 = (state.w3 & ~state.w100);
  state.w119 = (state.w57 ^ state.w119);
  state.w74 = (state.w119 | state.w3);
  state.w74 = (state.w25 | state.w74);
  state.w74 = (state.w119 ^ state.w74);
  state.w74 = (state.w49 | state.w74);
  state.w119 = (state.w33 & state.w57);
  state.w56 = (state.w119 & ~state.w3);
  state.w124 = (state.w57 & ~state.w41);
  state.w154 = (state.w124 ^ state.w154);
  state.w124 = (state.w3 & state.w154);
  state.w124 = (state.w25 | state.w124);
  state.w138 = (state.w57 | state.w41);
  state.w66 = (state.w138 ^ state.w66);
  // w72 now starts a new term from w66 XOR w72; the older w72 read here is the AND-NOT of w3 built
  // earlier, and it must still be in place when this line runs.
  state.w72 = (state.w66 ^ state.w72);
  state.w102 = (state.w72 ^ state.w102);
  state.w99 = (state.w138 ^ state.w99);
  state.w99 = (state.w99 & ~state.w25);
  state.w72 = (state.w3 & ~state.w57);
  state.w66 = (state.w57 ^ state.w41);
  state.w81 = (state.w33 & state.w66);
  state.w81 = (state.w117 ^ state.w81);
  state.w81 = (state.w3 & ~state.w81);
  state.w81 = (state.w119 ^ state.w81);
  state.w81 = (state.w81 & ~state.w25);
  state.w81 = (state.w56 ^ state.w81);
  state.w81 = (state.w49 | state.w81);
  state.w81 = (state.w102 ^ state.w81);
  state.w105 = (state.w81 ^ state.w105);
  // w143 takes w66 and then w3 by XOR, so each bit of w143 flips where exactly one of those two
  // words is set.
  state.w143 = (state.w66 ^ state.w143);
  state.w143 = (state.w143 ^ state.w3);
  state.w155 = (state.w66 ^ state.w155);
  state.w155 = (state.w155 & ~state.w3);
  state.w155 = (state.w82 ^ state.w155);
  // w106 had been ORed with w25 earlier; this XOR merges the branch computed in w155, and w155 is
  // then freed and rebuilt on the next lines for a second use.
  state.w106 = (state.w155 ^ state.w106);
  state.w155 = (state.w3 & state.w66);
  state.w155 = (state.w82 ^ state.w155);
  state.w99 = (state.w155 ^ state.w99);
  state.w155 = (state.w33 & state.w66);
  state.w155 = (state.w132 ^ state.w155);
  state.w155 = (state.w155 | state.w3);
  state.w155 = (state.w154 ^ state.w155);
  state.w124 = (state.w155 ^ state.w124);
  state.w124 = (state.w124 & ~state.w49);
  state.w124 = (state.w106 ^ state.w124);
  // w0 changes by XOR here, and this new w0 is the one read by the later ORs and ANDs that combine
  // it with w62, w32, w16, w24 and w54.
  state.w0 = (state.w124 ^ state.w0);
  state.w124 = (state.w33 & ~state.w66);
  state.w124 = (state.w138 ^ state.w124);
  state.w124 = (state.w124 | state.w3);
  state.w124 = (state.w100 ^ state.w124);
  state.w124 = (state.w124 & ~state.w25);
  state.w124 = (state.w143 ^ state.w124);
  state.w74 = (state.w124 ^ state.w74);
  // w14 appears only in this statement, so its new value is seen only by code reading the state
  // after permute.
  state.w14 = (state.w74 ^ state.w14);
  state.w144 = (state.w66 ^ state.w144);
  state.w72 = (state.w144 ^ state.w72);
  state.w72 = (state.w25 | state.w72);
  state.w72 = (state.w147 ^ state.w72);
  state.w72 = (state.w72 | state.w49);
  state.w72 = (state.w99 ^ state.w72);
  // w36 is updated first, and the OR that follows reads this new w36; the order of these two lines
  // decides which value goes into w72.
  state.w36 = (state.w72 ^ state.w36);
  state.w72 = (state.w6 | state.w36);
  // A separate group begins here from w130, w18 and the incoming w59; its result reaches w48,
  // which then gates w70, w150, w131, w93 and, later, w107, w111 and w115.
  state.w59 = (state.w130 | state.w59);
  state.w59 = (state.w18 ^ state.w59);
  state.w48 = (state.w59 ^ state.w48);
  state.w70 = (state.w70 & state.w48);
  state.w70 = (state.w123 ^ state.w70);
  state.w150 = (state.w48 & ~state.w150);
  state.w150 = (state.w122 ^ state.w150);
  state.w150 = (state.w150 & ~state.w86);
  state.w131 = (state.w48 & ~state.w131);
  state.w131 = (state.w153 ^ state.w131);
  state.w93 = (state.w48 & ~state.w93);
  state.w93 = (state.w114 ^ state.w93);
  state.w93 = (state.w86 | state.w93);
  state.w93 = (state.w70 ^ state.w93);
  state.w37 = (state.w93 ^ state.w37);
  // This reads w103 while it still holds its incoming value; w103 keeps that value until it is
  // ORed with w37 and rebuilt further down, so every read of w103 before that point sees the
  // original word.
  state.w93 = (state.w37 | state.w103);
  state.w93 = (state.w157 ^ state.w93);
  state.w93 = (state.w7 & ~state.w93);
  state.w141 = (state.w141 ^ state.w37);
  state.w157 = (state.w37 & ~state.w146);
  state.w157 = (state.w140 ^ state.w157);
  state.w70 = (state.w157 & state.w7);
  state.w70 = (state.w157 ^ state.w70);
  state.w70 = (state.w61 & ~state.w70);
  state.w112 = (state.w37 | state.w112);
  state.w112 = (state.w77 ^ state.w112);
  state.w112 = (state.w7 & state.w112);
  state.w159 = (state.w159 & ~state.w37);
  state.w159 = (state.w89 ^ state.w159);
  state.w159 = (state.w7 & ~state.w159);
  state.w118 = (state.w37 & ~state.w118);
  state.w118 = (state.w146 ^ state.w118);
  state.w159 = (state.w118 ^ state.w159);
  state.w158 = (state.w158 & ~state.w37);
  state.w158 = (state.w53 ^ state.w158);
  state.w93 = (state.w158 ^ state.w93);
  state.w93 = (state.w61 & state.w93);
  state.w140 = (state.w140 & ~state.w37);
  state.w140 = (state.w139 ^ state.w140);
  state.w140 = (state.w7 & ~state.w140);
  state.w140 = (state.w141 ^ state.w140);
  state.w93 = (state.w140 ^ state.w93);
  state.w2 = (state.w93 ^ state.w2);
  // w93, w140 and w158, and w118 two lines later, all start from the same OR of w135 and w2; each
  // is then combined with different terms, which is why separate slots briefly hold equal values.
  state.w93 = (state.w135 | state.w2);
  state.w140 = (state.w135 | state.w2);
  state.w141 = (state.w135 & ~state.w2);
  state.w158 = (state.w135 | state.w2);
  state.w118 = (state.w2 | state.w135);
  // w118 becomes (w2 OR w135) XOR w135, that is w2 AND NOT w135: w2 = 1 and w135 = 0 give 1, and
  // w135 = 1 gives 1 XOR 1 = 0.
  state.w118 = (state.w135 ^ state.w118);
  // Last read of the incoming w103. After the next line w103 holds w149 XOR (w37 OR incoming
  // w103).
  state.w103 = (state.w37 | state.w103);
  state.w103 = (state.w149 ^ state.w103);
  state.w67 = (state.w37 | state.w67);
  state.w67 = (state.w146 ^ state.w67);
  state.w112 = (state.w67 ^ state.w112);
  state.w67 = (state.w21 & ~state.w37);
  state.w146 = (state.w146 & ~state.w37);
  state.w146 = (state.w164 ^ state.w146);
  // w149 and w89 must read w164 while it is still w37 OR w5, before the AND-NOT narrows it to w37
  // AND NOT w5. Example: w37 = 1, w5 = 1, w21 = 0 gives w164 = 1, w149 = 0, then w164 = 0, and the
  // XOR leaves w149 = 0.
  state.w164 = (state.w37 | state.w5);
  state.w149 = (state.w21 & state.w164);
  state.w89 = (state.w21 & state.w164);
  state.w164 = (state.w164 & ~state.w5);
  state.w149 = (state.w164 ^ state.w149);
  state.w149 = (state.w29 & ~state.w149);
  state.w164 = (state.w21 & ~state.w37);
  state.w157 = (state.w21 & state.w37);
  state.w114 = (state.w5 & ~state.w37);
  state.w89 = (state.w114 ^ state.w89);
  state.w101 = (state.w89 ^ state.w101);
  state.w101 = (state.w84 & state.w101);
  state.w114 = (state.w21 & state.w114);
  state.w114 = (state.w5 ^ state.w114);
  state.w89 = (state.w37 & state.w5);
  state.w157 = (state.w89 ^ state.w157);
  state.w157 = (state.w29 & ~state.w157);
  state.w157 = (state.w114 ^ state.w157);
  state.w153 = (state.w21 & state.w89);
  state.w153 = (state.w29 & ~state.w153);
  state.w153 = (state.w120 ^ state.w153);
  state.w101 = (state.w153 ^ state.w101);
  // w153 must take w101 OR w121 before the next line replaces w101 with w101 AND w121; reversing
  // the two lines would make w153 equal to w121.
  state.w153 = (state.w101 | state.w121);
  state.w101 = (state.w121 & state.w101);
  state.w120 = (state.w21 & ~state.w89);
  state.w120 = (state.w29 & ~state.w120);
  state.w122 = (state.w21 & ~state.w89);
  state.w122 = (state.w37 ^ state.w122);
  state.w96 = (state.w122 ^ state.w96);
  state.w96 = (state.w84 & ~state.w96);
  state.w164 = (state.w89 ^ state.w164);
  state.w122 = (state.w29 & state.w164);
  state.w122 = (state.w114 ^ state.w122);
  state.w122 = (state.w84 & ~state.w122);
  state.w164 = (state.w29 & state.w164);
  state.w89 = (state.w5 & ~state.w89);
  state.w67 = (state.w89 ^ state.w67);
  state.w164 = (state.w67 ^ state.w164);
  state.w164 = (state.w84 & ~state.w164);
  state.w164 = (state.w157 ^ state.w164);
  state.w89 = (state.w21 & ~state.w89);
  state.w89 = (state.w37 ^ state.w89);
  state.w149 = (state.w89 ^ state.w149);
  state.w96 = (state.w149 ^ state.w96);
  state.w149 = (state.w96 | state.w121);
  state.w149 = (state.w164 ^ state.w149);
  // The w48 read here is still the value built from w59 near the start of the group; w48 is not
  // reassigned until the block that derives w1.
  state.w149 = (state.w149 ^ state.w48);
  state.w158 = (state.w149 & ~state.w158);
  state.w96 = (state.w121 & state.w96);
  state.w96 = (state.w164 ^ state.w96);
  // w34 is updated here. Its earlier reads, such as the AND-NOT into w82 and the AND with w26,
  // used the incoming value; reads from here on see the new one.
  state.w34 = (state.w96 ^ state.w34);
  state.w96 = (state.w118 & ~state.w34);
  state.w120 = (state.w89 ^ state.w120);
  state.w122 = (state.w120 ^ state.w122);
  state.w101 = (state.w122 ^ state.w101);
  state.w52 = (state.w101 ^ state.w52);
  state.w153 = (state.w122 ^ state.w153);
  state.w62 = (state.w153 ^ state.w62);
  state.w153 = (state.w62 & ~state.w0);
  state.w153 = (state.w0 ^ state.w153);
  state.w122 = (state.w62 & state.w0);
  state.w88 = (state.w37 | state.w88);
  state.w88 = (state.w129 ^ state.w88);
  state.w88 = (state.w7 & ~state.w88);
  state.w88 = (state.w146 ^ state.w88);
  state.w70 = (state.w88 ^ state.w70);
  state.w22 = (state.w70 ^ state.w22);
  state.w98 = (state.w37 | state.w98);
  state.w98 = (state.w77 ^ state.w98);
  state.w98 = (state.w7 & ~state.w98);
  state.w98 = (state.w104 ^ state.w98);
  state.w98 = (state.w61 & ~state.w98);
  state.w98 = (state.w112 ^ state.w98);
  state.w4 = (state.w98 ^ state.w4);
  // These lines split w4 and w20 into the usual pairs: w98 = both set, w104 = w4 only, w70 = w20
  // only, w146 = exactly one. w101 comes out as (w20 OR w4) AND NOT w20, which equals w104.
  state.w98 = (state.w4 & state.w20);
  state.w112 = (state.w20 & ~state.w98);
  state.w104 = (state.w4 & ~state.w20);
  state.w77 = (state.w104 & ~state.w36);
  state.w70 = (state.w20 & ~state.w4);
  state.w88 = (state.w36 & state.w70);
  state.w146 = (state.w4 ^ state.w20);
  state.w129 = (state.w20 | state.w4);
  state.w101 = (state.w129 & ~state.w20);
  state.w139 = (state.w37 | state.w139);
  state.w139 = (state.w113 ^ state.w139);
  state.w139 = (state.w139 & state.w7);
  state.w139 = (state.w103 ^ state.w139);
  state.w139 = (state.w139 & state.w61);
  state.w139 = (state.w159 ^ state.w139);
  state.w16 = (state.w139 ^ state.w16);
  state.w107 = (state.w48 & ~state.w107);
  state.w107 = (state.w13 ^ state.w107);
  state.w107 = (state.w86 | state.w107);
  state.w111 = (state.w48 & state.w111);
  state.w111 = (state.w110 ^ state.w111);
  state.w150 = (state.w111 ^ state.w150);
  state.w15 = (state.w150 ^ state.w15);
  // w150 takes w15 just after w15 has been updated by XOR, so it reflects the new w15 combined
  // with w39.
  state.w150 = (state.w15 ^ state.w39);
  state.w111 = (state.w150 & state.w31);
  state.w111 = (state.w151 ^ state.w111);
  state.w71 = (state.w111 ^ state.w71);
  state.w111 = (state.w15 & ~state.w61);
  state.w151 = (state.w61 | state.w111);
  state.w151 = (state.w151 & ~state.w39);
  // With the next line, w110 becomes w111 AND w39, since removing the bits where w39 is clear and
  // XORing with w111 leaves only the bits where both are set; the AND with w31 then masks it.
  state.w110 = (state.w111 & ~state.w39);
  state.w110 = (state.w111 ^ state.w110);
  state.w110 = (state.w110 & state.w31);
  state.w13 = (state.w111 ^ state.w39);
  state.w13 = (state.w31 & state.w13);
  state.w111 = (state.w39 | state.w111);
  state.w139 = (state.w15 ^ state.w61);
  state.w136 = (state.w139 ^ state.w136);
  state.w159 = (state.w15 & ~state.w39);
  state.w68 = (state.w159 ^ state.w68);
  state.w68 = (state.w68 & ~state.w23);
  state.w159 = (state.w15 & ~state.w39);
  state.w159 = (state.w139 ^ state.w159);
  state.w159 = (state.w159 & state.w31);
  state.w159 = (state.w151 ^ state.w159);
  state.w159 = (state.w23 | state.w159);
  state.w151 = (state.w15 | state.w61);
  state.w103 = (state.w31 & ~state.w151);
  state.w103 = (state.w150 ^ state.w103);
  state.w79 = (state.w103 ^ state.w79);
  state.w151 = (state.w39 | state.w151);
  state.w151 = (state.w15 ^ state.w151);
  state.w103 = (state.w61 & ~state.w15);
  state.w150 = (state.w61 & ~state.w103);
  state.w150 = (state.w39 | state.w150);
  state.w150 = (state.w103 ^ state.w150);
  state.w150 = (state.w31 & state.w150);
  state.w150 = (state.w139 ^ state.w150);
  state.w160 = (state.w150 ^ state.w160);
  state.w76 = (state.w103 ^ state.w76);
  state.w76 = (state.w76 & ~state.w23);
  state.w76 = (state.w110 ^ state.w76);
  state.w76 = (state.w7 & ~state.w76);
  state.w76 = (state.w79 ^ state.w76);
  state.w32 = (state.w76 ^ state.w32);
  // From w32 and w16: w76 = w32 AND NOT w16, w79 = w32 AND NOT w76 = w32 AND w16 (the same as w150
  // here), and w89 = (w16 AND NOT w32) OR w32 = w16 OR w32 (the same as w113).
  state.w76 = (state.w32 & ~state.w16);
  state.w79 = (state.w32 & ~state.w76);
  state.w110 = (state.w0 | state.w32);
  state.w150 = (state.w32 & state.w16);
  state.w139 = (state.w150 & state.w0);
  state.w113 = (state.w16 | state.w32);
  state.w120 = (state.w16 & ~state.w32);
  state.w89 = (state.w120 | state.w32);
  state.w164 = (state.w16 ^ state.w32);
  state.w157 = (state.w0 | state.w164);
  state.w103 = (state.w39 | state.w103);
  state.w13 = (state.w103 ^ state.w13);
  state.w142 = (state.w13 ^ state.w142);
  state.w142 = (state.w7 & state.w142);
  state.w142 = (state.w160 ^ state.w142);
  state.w50 = (state.w142 ^ state.w50);
  state.w142 = (state.w15 & state.w61);
  state.w111 = (state.w142 ^ state.w111);
  state.w111 = (state.w31 | state.w111);
  state.w111 = (state.w128 ^ state.w111);
  state.w94 = (state.w111 ^ state.w94);
  state.w94 = (state.w94 & state.w7);
  state.w94 = (state.w71 ^ state.w94);
  state.w28 = (state.w94 ^ state.w28);
  state.w94 = (state.w28 | state.w6);
  state.w94 = (state.w36 & ~state.w94);
  state.w71 = (state.w28 | state.w36);
  state.w111 = (state.w28 | state.w6);
  // w160 and w128 both end up as w6 AND NOT w28 AND NOT w36, and w13 holds w6 AND NOT w28; each is
  // extended differently in the block built on w44.
  state.w128 = (state.w6 & ~state.w28);
  state.w160 = (state.w128 & ~state.w36);
  state.w128 = (state.w128 & ~state.w36);
  state.w13 = (state.w6 & ~state.w28);
  state.w142 = (state.w142 & ~state.w39);
  state.w103 = (state.w142 & state.w31);
  state.w103 = (state.w136 ^ state.w103);
  state.w68 = (state.w103 ^ state.w68);
  state.w68 = (state.w7 & ~state.w68);
  state.w142 = (state.w31 & ~state.w142);
  state.w142 = (state.w151 ^ state.w142);
  state.w159 = (state.w142 ^ state.w159);
  state.w68 = (state.w159 ^ state.w68);
  state.w54 = (state.w68 ^ state.w54);
  state.w68 = (state.w54 & ~state.w0);
  state.w115 = (state.w48 & ~state.w115);
  state.w115 = (state.w95 ^ state.w115);
  state.w107 = (state.w115 ^ state.w107);
  // w19 changes by XOR, and all the terms from here to the update of w24 are built from this new
  // w19 together with w3, w11, w35, w91, w92, w116 and w134.
  state.w19 = (state.w107 ^ state.w19);
  state.w107 = (state.w3 & ~state.w19);
  state.w107 = (state.w134 ^ state.w107);
  state.w107 = (state.w107 & ~state.w11);
  state.w162 = (state.w19 | state.w162);
  state.w162 = (state.w91 ^ state.w162);
  state.w162 = (state.w162 ^ state.w11);
  state.w115 = (state.w92 & ~state.w19);
  state.w115 = (state.w116 ^ state.w115);
  state.w95 = (state.w19 | state.w91);
  state.w95 = (state.w3 ^ state.w95);
  state.w108 = (state.w95 ^ state.w108);
  state.w95 = (state.w35 & ~state.w19);
  state.w95 = (state.w92 ^ state.w95);
  state.w95 = (state.w95 & state.w11);
  state.w159 = (state.w19 | state.w35);
  state.w159 = (state.w91 ^ state.w159);
  state.w159 = (state.w11 | state.w159);
  state.w142 = (state.w19 | state.w35);
  state.w151 = (state.w116 ^ state.w19);
  state.w151 = (state.w11 & ~state.w151);
  state.w151 = (state.w142 ^ state.w151);
  state.w151 = (state.w57 | state.w151);
  state.w142 = (state.w3 & ~state.w19);
  state.w142 = (state.w11 | state.w142);
  // With the next line, w103 becomes w134 AND w19: (w134 AND NOT w19) XOR w134 leaves only the
  // bits where w19 is set. w134 itself is rebuilt from w19 and w92 further down, after these
  // reads.
  state.w103 = (state.w134 & ~state.w19);
  state.w103 = (state.w134 ^ state.w103);
  state.w126 = (state.w103 ^ state.w126);
  state.w126 = (state.w57 | state.w126);
  state.w107 = (state.w103 ^ state.w107);
  state.w107 = (state.w57 | state.w107);
  state.w95 = (state.w103 ^ state.w95);
  state.w95 = (state.w95 & ~state.w57);
  state.w95 = (state.w19 ^ state.w95);
  state.w95 = (state.w27 & ~state.w95);
  state.w161 = (state.w103 ^ state.w161);
  state.w103 = (state.w11 | state.w19);
  state.w151 = (state.w103 ^ state.w151);
  state.w151 = (state.w27 & ~state.w151);
  state.w103 = (state.w116 & ~state.w19);
  state.w103 = (state.w35 ^ state.w103);
  state.w103 = (state.w103 & state.w11);
  state.w103 = (state.w35 ^ state.w103);
  state.w103 = (state.w57 | state.w103);
  state.w136 = (state.w19 | state.w91);
  state.w134 = (state.w134 & ~state.w19);
  state.w134 = (state.w92 ^ state.w134);
  state.w75 = (state.w134 ^ state.w75);
  state.w75 = (state.w75 & ~state.w57);
  state.w75 = (state.w162 ^ state.w75);
  state.w162 = (state.w125 & ~state.w19);
  state.w162 = (state.w3 ^ state.w162);
  state.w162 = (state.w162 & state.w11);
  state.w162 = (state.w136 ^ state.w162);
  state.w126 = (state.w162 ^ state.w126);
  state.w116 = (state.w116 & ~state.w19);
  state.w116 = (state.w91 ^ state.w116);
  state.w91 = (state.w11 & ~state.w116);
  state.w91 = (state.w115 ^ state.w91);
  state.w103 = (state.w91 ^ state.w103);
  state.w151 = (state.w103 ^ state.w151);
  state.w42 = (state.w151 ^ state.w42);
  state.w142 = (state.w116 ^ state.w142);
  state.w107 = (state.w142 ^ state.w107);
  state.w95 = (state.w107 ^ state.w95);
  state.w38 = (state.w95 ^ state.w38);
  state.w163 = (state.w19 | state.w163);
  state.w163 = (state.w125 ^ state.w163);
  state.w159 = (state.w163 ^ state.w159);
  state.w159 = (state.w159 & ~state.w57);
  state.w159 = (state.w161 ^ state.w159);
  state.w159 = (state.w27 & ~state.w159);
  state.w159 = (state.w126 ^ state.w159);
  // w24 changes by XOR here. The long stretch that follows forms many combinations of w24 with w2,
  // w135, w149, w32 and w0 into scratch slots, and these feed the later updates of w89, w37 and
  // w19.
  state.w24 = (state.w159 ^ state.w24);
  state.w159 = (state.w2 | state.w24);
  state.w93 = (state.w159 ^ state.w93);
  state.w158 = (state.w93 ^ state.w158);
  state.w158 = (state.w32 & ~state.w158);
  state.w159 = (state.w135 | state.w159);
  state.w159 = (state.w149 | state.w159);
  state.w89 = (state.w24 & state.w89);
  state.w89 = (state.w32 ^ state.w89);
  state.w126 = (state.w135 | state.w24);
  state.w161 = (state.w24 & state.w120);
  // w125 = w2 XOR w24 is read by several of the following lines before it is overwritten, so its
  // use here depends on w2 and w24 not changing until then.
  state.w125 = (state.w2 ^ state.w24);
  state.w95 = (state.w149 | state.w125);
  state.w107 = (state.w125 & ~state.w135);
  state.w107 = (state.w2 ^ state.w107);
  state.w142 = (state.w125 ^ state.w135);
  state.w116 = (state.w125 & ~state.w135);
  state.w151 = (state.w24 & state.w32);
  state.w151 = (state.w0 | state.w151);
  state.w151 = (state.w89 ^ state.w151);
  state.w89 = (state.w2 & ~state.w24);
  state.w103 = (state.w89 & ~state.w135);
  state.w103 = (state.w103 & ~state.w149);
  state.w159 = (state.w89 ^ state.w159);
  state.w159 = (state.w32 & ~state.w159);
  state.w91 = (state.w89 | state.w24);
  state.w115 = (state.w91 ^ state.w135);
  state.w103 = (state.w115 ^ state.w103);
  state.w89 = (state.w89 & ~state.w149);
  state.w89 = (state.w93 ^ state.w89);
  state.w89 = (state.w32 & state.w89);
  state.w89 = (state.w103 ^ state.w89);
  state.w103 = (state.w24 & state.w2);
  state.w93 = (state.w103 & ~state.w149);
  state.w93 = (state.w107 ^ state.w93);
  state.w93 = (state.w32 & ~state.w93);
  state.w115 = (state.w103 & ~state.w135);
  state.w115 = (state.w103 ^ state.w115);
  state.w95 = (state.w115 ^ state.w95);
  state.w95 = (state.w32 & ~state.w95);
  state.w115 = (state.w115 & ~state.w149);
  state.w115 = (state.w126 ^ state.w115);
  state.w93 = (state.w115 ^ state.w93);
  state.w103 = (state.w149 | state.w103);
  state.w103 = (state.w142 ^ state.w103);
  state.w159 = (state.w103 ^ state.w159);
  state.w103 = (state.w164 ^ state.w24);
  state.w142 = (state.w24 & ~state.w120);
  state.w142 = (state.w150 ^ state.w142);
  state.w115 = (state.w24 & state.w150);
  state.w157 = (state.w115 ^ state.w157);
  state.w115 = (state.w24 & ~state.w135);
  state.w140 = (state.w24 ^ state.w140);
  state.w126 = (state.w149 & ~state.w140);
  state.w126 = (state.w107 ^ state.w126);
  state.w95 = (state.w126 ^ state.w95);
  state.w126 = (state.w24 & ~state.w164);
  state.w126 = (state.w164 ^ state.w126);
  state.w113 = (state.w24 & ~state.w113);
  state.w113 = (state.w120 ^ state.w113);
  // w107 = w24 AND NOT w2, and the next line gives w162 = w24 AND NOT w107 = w24 AND w2. The
  // following lines read both values while they are still in place.
  state.w107 = (state.w24 & ~state.w2);
  state.w162 = (state.w24 & ~state.w107);
  state.w136 = (state.w135 | state.w162);
  state.w136 = (state.w125 ^ state.w136);
  state.w136 = (state.w136 & ~state.w149);
  state.w136 = (state.w140 ^ state.w136);
  state.w158 = (state.w136 ^ state.w158);
  state.w116 = (state.w162 ^ state.w116);
  state.w115 = (state.w162 ^ state.w115);
  state.w162 = (state.w107 & ~state.w135);
  state.w162 = (state.w107 ^ state.w162);
  state.w136 = (state.w32 & ~state.w162);
  state.w140 = (state.w135 | state.w107);
  state.w140 = (state.w107 ^ state.w140);
  state.w140 = (state.w149 & ~state.w140);
  state.w140 = (state.w125 ^ state.w140);
  state.w136 = (state.w140 ^ state.w136);
  state.w140 = (state.w149 | state.w107);
  state.w140 = (state.w115 ^ state.w140);
  state.w140 = (state.w32 & state.w140);
  state.w140 = (state.w162 ^ state.w140);
  // This OR reads w107 as w24 AND NOT w2 from above; every earlier use of that value has already
  // run, so after this line w107 can be replaced without affecting them.
  state.w107 = (state.w135 | state.w107);
  state.w107 = (state.w91 ^ state.w107);
  state.w107 = (state.w149 | state.w107);
  state.w107 = (state.w116 ^ state.w107);
  state.w107 = (state.w107 ^ state.w32);
  state.w116 = (state.w24 & ~state.w76);
  state.w116 = (state.w79 ^ state.w116);
  state.w91 = (state.w0 | state.w116);
  state.w91 = (state.w113 ^ state.w91);
  state.w116 = (state.w0 | state.w116);
  state.w116 = (state.w76 ^ state.w116);
  state.w113 = (state.w24 & ~state.w32);
  state.w113 = (state.w120 ^ state.w113);
  state.w113 = (state.w0 | state.w113);
  state.w113 = (state.w142 ^ state.w113);
  state.w79 = (state.w24 & ~state.w79);
  state.w79 = (state.w164 ^ state.w79);
  state.w79 = (state.w0 | state.w79);
  state.w79 = (state.w161 ^ state.w79);
  // With the next line, w161 becomes (w24 AND NOT w32) XOR w32 = w24 OR w32: where w32 = 1 the
  // result is 1, and where w32 = 0 it is w24.
  state.w161 = (state.w24 & ~state.w32);
  state.w161 = (state.w32 ^ state.w161);
  state.w164 = (state.w161 & ~state.w0);
  state.w164 = (state.w24 ^ state.w164);
  state.w161 = (state.w0 | state.w161);
  state.w76 = (state.w24 & state.w76);
  state.w76 = (state.w32 ^ state.w76);
  state.w161 = (state.w76 ^ state.w161);
  state.w142 = (state.w0 | state.w76);
  state.w142 = (state.w103 ^ state.w142);
  state.w120 = (state.w24 & ~state.w32);
  state.w120 = (state.w0 | state.w120);
  state.w120 = (state.w126 ^ state.w120);
  state.w150 = (state.w24 & state.w150);
  state.w150 = (state.w16 ^ state.w150);
  state.w150 = (state.w0 & state.w150);
  state.w150 = (state.w103 ^ state.w150);
  state.w87 = (state.w163 ^ state.w87);
  state.w87 = (state.w57 | state.w87);
  state.w87 = (state.w108 ^ state.w87);
  state.w87 = (state.w87 & state.w27);
  state.w87 = (state.w75 ^ state.w87);
  // w44 changes by XOR, and the lines below build many terms from w44, w6, w28 and w36, some of
  // which feed the updates of w3, w23 and w5 that come later.
  state.w44 = (state.w87 ^ state.w44);
  state.w87 = (state.w44 & ~state.w6);
  state.w75 = (state.w6 & ~state.w44);
  state.w108 = (state.w75 & ~state.w28);
  state.w108 = (state.w75 ^ state.w108);
  state.w108 = (state.w108 & ~state.w36);
  state.w75 = (state.w75 & ~state.w28);
  state.w75 = (state.w87 ^ state.w75);
  state.w163 = (state.w75 & ~state.w36);
  state.w75 = (state.w75 & ~state.w36);
  state.w103 = (state.w44 ^ state.w6);
  state.w126 = (state.w103 & ~state.w28);
  // w162 = w44 AND w6, so the next line gives w115 = w6 AND NOT w162 = w6 AND NOT w44; for w6 = 1
  // and w44 = 1 that is 0, and for w6 = 1 and w44 = 0 it is 1.
  state.w162 = (state.w44 & state.w6);
  state.w115 = (state.w6 & ~state.w162);
  state.w71 = (state.w115 ^ state.w71);
  state.w125 = (state.w28 | state.w115);
  state.w125 = (state.w87 ^ state.w125);
  state.w125 = (state.w125 ^ state.w36);
  state.w111 = (state.w115 ^ state.w111);
  state.w134 = (state.w111 & ~state.w36);
  state.w75 = (state.w111 ^ state.w75);
  state.w13 = (state.w162 ^ state.w13);
  state.w160 = (state.w13 ^ state.w160);
  state.w92 = (state.w162 & ~state.w28);
  state.w92 = (state.w92 & ~state.w36);
  state.w92 = (state.w115 ^ state.w92);
  state.w115 = (state.w28 | state.w162);
  state.w67 = (state.w6 | state.w44);
  state.w114 = (state.w67 & ~state.w28);
  // With the next line, w123 becomes (w28 OR w67) XOR w67 = w28 AND NOT w67, and it is then XORed
  // with w36.
  state.w123 = (state.w28 | state.w67);
  state.w123 = (state.w67 ^ state.w123);
  state.w123 = (state.w123 ^ state.w36);
  state.w59 = (state.w28 | state.w67);
  state.w59 = (state.w87 ^ state.w59);
  state.w72 = (state.w59 ^ state.w72);
  state.w59 = (state.w67 & ~state.w28);
  state.w59 = (state.w162 ^ state.w59);
  state.w59 = (state.w59 & ~state.w36);
  state.w87 = (state.w67 & ~state.w6);
  state.w163 = (state.w87 ^ state.w163);
  state.w126 = (state.w87 ^ state.w126);
  state.w128 = (state.w126 ^ state.w128);
  state.w126 = (state.w36 & ~state.w126);
  state.w126 = (state.w111 ^ state.w126);
  state.w111 = (state.w28 | state.w87);
  state.w111 = (state.w162 ^ state.w111);
  state.w134 = (state.w111 ^ state.w134);
  state.w114 = (state.w87 ^ state.w114);
  state.w114 = (state.w36 | state.w114);
  state.w114 = (state.w13 ^ state.w114);
  state.w67 = (state.w28 | state.w67);
  state.w67 = (state.w103 ^ state.w67);
  state.w59 = (state.w67 ^ state.w59);
  // w48 is reassigned here, which ends the use of the value built at the start of the w59 group;
  // the OR into w86 that follows reads the incoming w86, which earlier steps also read.
  state.w48 = (state.w78 & state.w48);
  state.w48 = (state.w69 ^ state.w48);
  state.w86 = (state.w48 | state.w86);
  state.w86 = (state.w131 ^ state.w86);
  // w1 changes by XOR, and the terms below combine the new w1 with w17, w25, w33, w9 and w63.
  state.w1 = (state.w86 ^ state.w1);
  state.w86 = (state.w17 & state.w1);
  state.w131 = (state.w17 & ~state.w86);
  state.w131 = (state.w25 | state.w131);
  state.w131 = (state.w33 & state.w131);
  state.w73 = (state.w86 ^ state.w73);
  state.w73 = (state.w33 & ~state.w73);
  state.w133 = (state.w73 ^ state.w133);
  state.w133 = (state.w63 | state.w133);
  state.w73 = (state.w86 & ~state.w25);
  state.w73 = (state.w86 ^ state.w73);
  state.w86 = (state.w33 & state.w73);
  state.w73 = (state.w33 & ~state.w73);
  // With the next lines, w78 becomes (w25 OR w48) XOR w48 = w25 AND NOT w48, while w69 keeps the
  // plain OR; here w48 is w1 XOR w17.
  state.w48 = (state.w1 ^ state.w17);
  state.w69 = (state.w25 | state.w48);
  state.w78 = (state.w25 | state.w48);
  state.w78 = (state.w48 ^ state.w78);
  state.w78 = (state.w33 & ~state.w78);
  state.w67 = (state.w48 & ~state.w25);
  state.w67 = (state.w48 ^ state.w67);
  state.w86 = (state.w67 ^ state.w86);
  state.w131 = (state.w67 ^ state.w131);
  state.w85 = (state.w48 ^ state.w85);
  state.w78 = (state.w85 ^ state.w78);
  state.w78 = (state.w9 | state.w78);
  state.w78 = (state.w131 ^ state.w78);
  state.w78 = (state.w63 | state.w78);
  state.w131 = (state.w33 & state.w85);
  state.w85 = (state.w85 & ~state.w33);
  state.w48 = (state.w25 | state.w48);
  state.w48 = (state.w1 ^ state.w48);
  state.w67 = (state.w1 & ~state.w17);
  state.w67 = (state.w67 ^ state.w25);
  state.w85 = (state.w67 ^ state.w85);
  state.w103 = (state.w25 | state.w1);
  state.w103 = (state.w33 & ~state.w103);
  state.w103 = (state.w48 ^ state.w103);
  state.w103 = (state.w103 & ~state.w9);
  state.w48 = (state.w1 | state.w17);
  state.w13 = (state.w33 & state.w48);
  state.w13 = (state.w67 ^ state.w13);
  state.w103 = (state.w13 ^ state.w103);
  state.w48 = (state.w48 & ~state.w17);
  state.w131 = (state.w48 ^ state.w131);
  state.w131 = (state.w9 | state.w131);
  state.w131 = (state.w86 ^ state.w131);
  state.w131 = (state.w63 & state.w131);
  state.w65 = (state.w1 | state.w65);
  state.w65 = (state.w97 ^ state.w65);
  // w60 changes by XOR here, and the new w60 is then used to select among terms built earlier from
  // w44, w6, w28 and w36, together with w22 and w52.
  state.w60 = (state.w65 ^ state.w60);
  state.w65 = (state.w38 | state.w60);
  state.w128 = (state.w60 & ~state.w128);
  state.w128 = (state.w75 ^ state.w128);
  state.w71 = (state.w60 & state.w71);
  state.w71 = (state.w108 ^ state.w71);
  state.w71 = (state.w71 | state.w52);
  state.w108 = (state.w60 & ~state.w22);
  state.w75 = (state.w22 | state.w108);
  state.w94 = (state.w60 & ~state.w94);
  state.w94 = (state.w134 ^ state.w94);
  state.w115 = (state.w60 & ~state.w115);
  state.w115 = (state.w163 ^ state.w115);
  state.w115 = (state.w52 | state.w115);
  state.w163 = (state.w22 | state.w60);
  state.w92 = (state.w60 & state.w92);
  state.w92 = (state.w125 ^ state.w92);
  state.w71 = (state.w92 ^ state.w71);
  // w3 is updated only here. Every read of w3 up to this line, across the earlier groups, used its
  // incoming value.
  state.w3 = (state.w71 ^ state.w3);
  state.w59 = (state.w60 & ~state.w59);
  state.w59 = (state.w126 ^ state.w59);
  state.w115 = (state.w59 ^ state.w115);
  state.w115 = (state.w115 ^ state.w17);
  state.w59 = (state.w60 & state.w22);
  state.w126 = (state.w22 & ~state.w60);
  state.w71 = (state.w38 & ~state.w126);
  state.w92 = (state.w22 & ~state.w126);
  state.w72 = (state.w60 & state.w72);
  state.w72 = (state.w123 ^ state.w72);
  state.w72 = (state.w52 | state.w72);
  state.w72 = (state.w94 ^ state.w72);
  state.w23 = (state.w72 ^ state.w23);
  state.w160 = (state.w60 & state.w160);
  state.w160 = (state.w114 ^ state.w160);
  state.w160 = (state.w160 & ~state.w52);
  state.w160 = (state.w128 ^ state.w160);
  state.w5 = (state.w160 ^ state.w5);
  state.w160 = (state.w60 ^ state.w22);
  state.w127 = (state.w1 | state.w127);
  state.w127 = (state.w80 ^ state.w127);
  state.w10 = (state.w127 ^ state.w10);
  // w127 serves twice: first w17 XOR (w1 AND NOT w25), which goes into w73 on the next line, then
  // (w25 OR w1) XOR w1 = w25 AND NOT w1; the XOR into w73 must run before that reuse.
  state.w127 = (state.w1 & ~state.w25);
  state.w127 = (state.w17 ^ state.w127);
  state.w73 = (state.w127 ^ state.w73);
  state.w127 = (state.w25 | state.w1);
  state.w127 = (state.w1 ^ state.w127);
  state.w80 = (state.w33 & ~state.w127);
  state.w80 = (state.w69 ^ state.w80);
  state.w80 = (state.w9 | state.w80);
  state.w137 = (state.w1 | state.w137);
  state.w137 = (state.w152 ^ state.w137);
  state.w8 = (state.w137 ^ state.w8);
  state.w151 = (state.w8 & state.w151);
  state.w151 = (state.w116 ^ state.w151);
  state.w151 = (state.w62 & state.w151);
  state.w157 = (state.w8 & state.w157);
  state.w157 = (state.w79 ^ state.w157);
  state.w157 = (state.w157 | state.w62);
  state.w76 = (state.w8 & state.w76);
  state.w76 = (state.w139 ^ state.w76);
  state.w76 = (state.w62 | state.w76);
  state.w120 = (state.w8 & state.w120);
  state.w120 = (state.w91 ^ state.w120);
  state.w120 = (state.w120 & ~state.w62);
  state.w161 = (state.w8 & state.w161);
  state.w161 = (state.w113 ^ state.w161);
  state.w76 = (state.w161 ^ state.w76);
  // w41, w27, w31 and w84 are changed by XOR over the next lines; each new value feeds the
  // following pairwise combinations, such as those of w5 with w27 and of w5 with w84.
  state.w41 = (state.w76 ^ state.w41);
  state.w164 = (state.w8 & ~state.w164);
  state.w164 = (state.w142 ^ state.w164);
  state.w157 = (state.w164 ^ state.w157);
  state.w27 = (state.w157 ^ state.w27);
  state.w157 = (state.w5 & ~state.w27);
  state.w157 = (state.w5 ^ state.w157);
  state.w142 = (state.w27 | state.w5);
  state.w76 = (state.w5 ^ state.w27);
  state.w161 = (state.w5 & ~state.w27);
  state.w151 = (state.w164 ^ state.w151);
  state.w31 = (state.w151 ^ state.w31);
  state.w110 = (state.w8 & state.w110);
  state.w110 = (state.w150 ^ state.w110);
  state.w120 = (state.w110 ^ state.w120);
  state.w84 = (state.w120 ^ state.w84);
  state.w120 = (state.w5 | state.w84);
  state.w110 = (state.w5 & ~state.w84);
  // w64 is read before it is written, so this step uses its incoming value masked by NOT w1 before
  // w145 is folded in.
  state.w64 = (state.w64 & ~state.w1);
  state.w64 = (state.w145 ^ state.w64);
  state.w58 = (state.w64 ^ state.w58);
  state.w64 = (state.w42 & state.w58);
  state.w145 = (state.w34 ^ state.w58);
  state.w150 = (state.w42 & state.w145);
  state.w151 = (state.w34 & ~state.w58);
  state.w164 = (state.w58 | state.w151);
  state.w113 = (state.w34 | state.w58);
  state.w91 = (state.w58 & ~state.w34);
  state.w139 = (state.w58 & ~state.w91);
  state.w79 = (state.w50 & ~state.w91);
  state.w116 = (state.w1 & ~state.w25);
  state.w137 = (state.w116 & ~state.w33);
  state.w137 = (state.w9 | state.w137);
  state.w137 = (state.w85 ^ state.w137);
  state.w133 = (state.w137 ^ state.w133);
  state.w40 = (state.w133 ^ state.w40);
  state.w140 = (state.w40 & ~state.w140);
  state.w140 = (state.w136 ^ state.w140);
  // This is the second XOR update of w15 in the method; the AND with NOT w23 and the OR with w31
  // that follow read the latest value.
  state.w15 = (state.w140 ^ state.w15);
  state.w140 = (state.w15 & ~state.w23);
  state.w136 = (state.w31 | state.w15);
  state.w133 = (state.w15 & state.w23);
  state.w89 = (state.w40 & ~state.w89);
  state.w89 = (state.w158 ^ state.w89);
  // w89 takes w1 by XOR after the AND-NOT with w40 and the XOR with w158, so bits where w1 is set
  // are flipped in the result.
  state.w89 = (state.w89 ^ state.w1);
  state.w158 = (state.w89 & state.w115);
  state.w95 = (state.w40 & ~state.w95);
  state.w95 = (state.w107 ^ state.w95);
  // Second XOR update of w37 after the early one; the lines that follow build their w5 terms from
  // this newer value.
  state.w37 = (state.w95 ^ state.w37);
  state.w95 = (state.w37 & ~state.w5);
  state.w107 = (state.w5 | state.w37);
  state.w93 = (state.w40 & state.w93);
  state.w93 = (state.w159 ^ state.w93);
  state.w19 = (state.w93 ^ state.w19);
  state.w93 = (state.w19 & ~state.w27);
  state.w159 = (state.w27 | state.w19);
  state.w116 = (state.w33 & state.w116);
  state.w116 = (state.w127 ^ state.w116);
  state.w116 = (state.w9 | state.w116);
  state.w116 = (state.w73 ^ state.w116);
  state.w131 = (state.w116 ^ state.w131);
  // w26 changes by XOR, and many of the following lines combine the new w26 with w34, w58, w42,
  // w50 and w135.
  state.w26 = (state.w131 ^ state.w26);
  state.w131 = (state.w26 & ~state.w113);
  state.w131 = (state.w42 & state.w131);
  state.w73 = (state.w26 & ~state.w58);
  state.w73 = (state.w42 | state.w73);
  state.w113 = (state.w113 ^ state.w26);
  state.w131 = (state.w113 ^ state.w131);
  state.w127 = (state.w26 & state.w34);
  state.w127 = (state.w58 ^ state.w127);
  state.w127 = (state.w42 & state.w127);
  state.w137 = (state.w26 & ~state.w91);
  state.w137 = (state.w151 ^ state.w137);
  state.w85 = (state.w42 & state.w137);
  state.w85 = (state.w139 ^ state.w85);
  state.w152 = (state.w26 & state.w164);
  state.w152 = (state.w34 ^ state.w152);
  state.w64 = (state.w152 ^ state.w64);
  state.w64 = (state.w50 & state.w64);
  state.w152 = (state.w135 | state.w26);
  state.w69 = (state.w2 | state.w152);
  state.w152 = (state.w2 | state.w152);
  state.w152 = (state.w26 ^ state.w152);
  state.w128 = (state.w26 & ~state.w34);
  state.w128 = (state.w145 ^ state.w128);
  state.w114 = (state.w42 & state.w128);
  state.w128 = (state.w128 & ~state.w42);
  state.w72 = (state.w26 & ~state.w139);
  state.w72 = (state.w58 ^ state.w72);
  state.w94 = (state.w26 & state.w135);
  state.w123 = (state.w94 & ~state.w34);
  state.w123 = (state.w118 ^ state.w123);
  state.w123 = (state.w123 & ~state.w105);
  state.w125 = (state.w94 & ~state.w2);
  state.w134 = (state.w94 ^ state.w2);
  state.w134 = (state.w134 | state.w34);
  state.w134 = (state.w94 ^ state.w134);
  state.w134 = (state.w105 | state.w134);
  state.w97 = (state.w26 & ~state.w91);
  state.w97 = (state.w91 ^ state.w97);
  state.w97 = (state.w97 & ~state.w42);
  state.w97 = (state.w137 ^ state.w97);
  state.w79 = (state.w97 ^ state.w79);
  state.w97 = (state.w135 ^ state.w26);
  state.w69 = (state.w97 ^ state.w69);
  state.w137 = (state.w34 & state.w69);
  state.w137 = (state.w105 | state.w137);
  state.w69 = (state.w34 & ~state.w69);
  state.w86 = (state.w2 | state.w97);
  state.w48 = (state.w86 | state.w34);
  state.w48 = (state.w152 ^ state.w48);
  state.w134 = (state.w48 ^ state.w134);
  state.w134 = (state.w10 & state.w134);
  state.w86 = (state.w86 & ~state.w34);
  state.w48 = (state.w26 & ~state.w135);
  state.w96 = (state.w48 ^ state.w96);
  state.w96 = (state.w96 & ~state.w105);
  state.w152 = (state.w48 ^ state.w2);
  state.w48 = (state.w26 & ~state.w48);
  state.w48 = (state.w2 | state.w48);
  // Here w48 ends up as w2 AND NOT w94: two lines back it became w26 AND NOT (w26 AND NOT w135) =
  // w26 AND w135, which equals w94, and (w2 OR w94) XOR w94 clears w94's bits from w2.
  state.w48 = (state.w94 ^ state.w48);
  state.w48 = (state.w34 & ~state.w48);
  state.w48 = (state.w97 ^ state.w48);
  state.w13 = (state.w26 & state.w91);
  state.w13 = (state.w91 ^ state.w13);
  state.w13 = (state.w42 & ~state.w13);
  state.w13 = (state.w113 ^ state.w13);
  state.w64 = (state.w13 ^ state.w64);
  state.w13 = (state.w26 & ~state.w34);
  state.w13 = (state.w58 ^ state.w13);
  state.w128 = (state.w13 ^ state.w128);
  state.w128 = (state.w50 & ~state.w128);
  state.w113 = (state.w42 & ~state.w13);
  state.w113 = (state.w72 ^ state.w113);
  state.w113 = (state.w50 & state.w113);
  state.w72 = (state.w26 & ~state.w145);
  state.w72 = (state.w145 ^ state.w72);
  state.w150 = (state.w72 ^ state.w150);
  state.w150 = (state.w50 & ~state.w150);
  state.w150 = (state.w85 ^ state.w150);
  state.w150 = (state.w4 | state.w150);
  state.w72 = (state.w42 & ~state.w72);
  state.w85 = (state.w26 & ~state.w151);
  state.w85 = (state.w145 ^ state.w85);
  state.w85 = (state.w42 | state.w85);
  state.w85 = (state.w13 ^ state.w85);
  state.w113 = (state.w85 ^ state.w113);
  state.w150 = (state.w113 ^ state.w150);
  // Second XOR update of w7; only steps after this line, starting with the AND into w136, see this
  // value.
  state.w7 = (state.w150 ^ state.w7);
  state.w136 = (state.w7 & state.w136);
  state.w150 = (state.w26 & ~state.w34);
  state.w150 = (state.w139 ^ state.w150);
  state.w139 = (state.w42 & ~state.w150);
  state.w139 = (state.w150 ^ state.w139);
  state.w150 = (state.w26 & state.w58);
  state.w150 = (state.w145 ^ state.w150);
  state.w145 = (state.w42 & state.w150);
  state.w145 = (state.w34 ^ state.w145);
  state.w145 = (state.w50 & state.w145);
  state.w145 = (state.w127 ^ state.w145);
  state.w145 = (state.w4 | state.w145);
  state.w73 = (state.w150 ^ state.w73);
  state.w128 = (state.w73 ^ state.w128);
  state.w145 = (state.w128 ^ state.w145);
  // w21 changes by XOR, and the terms below pair the new w21 with w37, w5 and w84.
  state.w21 = (state.w145 ^ state.w21);
  state.w145 = (state.w37 & ~state.w21);
  state.w128 = (state.w37 & ~state.w145);
  state.w107 = (state.w145 ^ state.w107);
  state.w107 = (state.w107 & ~state.w84);
  state.w107 = (state.w21 ^ state.w107);
  state.w73 = (state.w5 | state.w145);
  state.w73 = (state.w37 ^ state.w73);
  state.w73 = (state.w84 | state.w73);
  state.w150 = (state.w5 | state.w145);
  state.w127 = (state.w145 & ~state.w5);
  state.w113 = (state.w21 & ~state.w37);
  state.w85 = (state.w5 | state.w113);
  state.w13 = (state.w5 | state.w113);
  state.w13 = (state.w128 ^ state.w13);
  state.w128 = (state.w37 | state.w113);
  state.w85 = (state.w128 ^ state.w85);
  state.w85 = (state.w84 | state.w85);
  state.w128 = (state.w128 & ~state.w5);
  state.w128 = (state.w21 ^ state.w128);
  state.w85 = (state.w128 ^ state.w85);
  state.w113 = (state.w113 & ~state.w5);
  state.w113 = (state.w145 ^ state.w113);
  state.w110 = (state.w113 ^ state.w110);
  state.w113 = (state.w37 | state.w21);
  state.w95 = (state.w113 ^ state.w95);
  state.w113 = (state.w84 & ~state.w95);
  state.w113 = (state.w21 ^ state.w113);
  state.w73 = (state.w95 ^ state.w73);
  state.w95 = (state.w21 ^ state.w5);
  state.w145 = (state.w95 | state.w84);
  state.w145 = (state.w127 ^ state.w145);
  state.w95 = (state.w95 | state.w84);
  state.w95 = (state.w13 ^ state.w95);
  state.w13 = (state.w21 ^ state.w37);
  state.w150 = (state.w13 ^ state.w150);
  state.w120 = (state.w150 ^ state.w120);
  state.w150 = (state.w26 & state.w164);
  state.w72 = (state.w150 ^ state.w72);
  state.w72 = (state.w50 & state.w72);
  state.w72 = (state.w131 ^ state.w72);
  state.w72 = (state.w72 & ~state.w4);
  state.w72 = (state.w79 ^ state.w72);
  state.w57 = (state.w72 ^ state.w57);
  // w72 and w79 both get w57 AND NOT w41, and w131, w150 and w128 all get w57 AND w41; the slots
  // then diverge as later steps overwrite them.
  state.w72 = (state.w57 & ~state.w41);
  state.w79 = (state.w57 & ~state.w41);
  state.w131 = (state.w57 & state.w41);
  state.w150 = (state.w57 & state.w41);
  state.w13 = (state.w57 & state.w3);
  state.w127 = (state.w41 ^ state.w57);
  state.w127 = (state.w3 & state.w127);
  state.w128 = (state.w57 & state.w41);
  state.w164 = (state.w26 & state.w164);
  state.w164 = (state.w151 ^ state.w164);
  state.w114 = (state.w164 ^ state.w114);
  state.w114 = (state.w50 & ~state.w114);
  state.w114 = (state.w139 ^ state.w114);
  state.w114 = (state.w114 & ~state.w4);
  state.w114 = (state.w64 ^ state.w114);
  // w47 appears only in this statement, so the XOR result is seen only by readers of the state
  // after permute.
  state.w47 = (state.w114 ^ state.w47);
  state.w114 = (state.w135 & ~state.w26);
  state.w64 = (state.w114 | state.w26);
  state.w139 = (state.w64 & ~state.w2);
  state.w139 = (state.w135 ^ state.w139);
  state.w86 = (state.w139 ^ state.w86);
  state.w137 = (state.w86 ^ state.w137);
  state.w134 = (state.w137 ^ state.w134);
  state.w134 = (state.w134 ^ state.w25);
  state.w137 = (state.w115 | state.w134);
  state.w86 = (state.w134 & ~state.w115);
  state.w164 = (state.w115 | state.w134);
  state.w151 = (state.w134 & ~state.w115);
  state.w69 = (state.w139 ^ state.w69);
  state.w64 = (state.w64 & ~state.w2);
  state.w64 = (state.w64 & ~state.w34);
  state.w64 = (state.w125 ^ state.w64);
  state.w64 = (state.w10 & ~state.w64);
  state.w141 = (state.w114 ^ state.w141);
  state.w141 = (state.w141 | state.w34);
  state.w141 = (state.w2 ^ state.w141);
  state.w141 = (state.w105 | state.w141);
  state.w125 = (state.w2 | state.w114);
  state.w125 = (state.w135 ^ state.w125);
  state.w91 = (state.w34 & state.w125);
  state.w91 = (state.w152 ^ state.w91);
  state.w91 = (state.w91 & ~state.w105);
  state.w91 = (state.w48 ^ state.w91);
  state.w125 = (state.w125 & ~state.w34);
  state.w125 = (state.w97 ^ state.w125);
  state.w141 = (state.w125 ^ state.w141);
  // With the next line, w125 becomes (w114 AND NOT w2) XOR w114 = w114 AND w2, where w114 is w135
  // AND NOT w26 from a few lines above.
  state.w125 = (state.w114 & ~state.w2);
  state.w125 = (state.w114 ^ state.w125);
  state.w125 = (state.w34 & state.w125);
  state.w125 = (state.w118 ^ state.w125);
  state.w123 = (state.w125 ^ state.w123);
  state.w123 = (state.w10 & ~state.w123);
  state.w123 = (state.w91 ^ state.w123);
  // w39 changes by XOR here, and the lines after it split it against w31: w123 and w125 both hold
  // w39 AND NOT w31, w118 and w48 hold w39 AND w31, and w91 holds their XOR.
  state.w39 = (state.w123 ^ state.w39);
  state.w123 = (state.w39 & ~state.w31);
  state.w91 = (state.w31 ^ state.w39);
  state.w125 = (state.w39 & ~state.w31);
  state.w118 = (state.w39 & state.w31);
  state.w48 = (state.w39 & state.w31);
  // Last step of the method: w67 becomes w97 XOR (w2 OR w114), with w97 = w135 XOR w26 still as
  // set in the w26 block.
  state.w67 = (state.w2 | state.w114);
  state.w67 = (state.w97 ^ state.w67);
}  }
