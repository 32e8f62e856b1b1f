/*
 * Updates a set of integer words held in a shared CipherState in place by running one fixed
 * boolean circuit over them. The constructor keeps the state reference, and permute runs a single
 * straight-line sequence of AND, AND-NOT, OR, XOR and NOT assignments, with no branches, loops,
 * shifts or arithmetic. Because of that, each bit position of a result depends only on the same
 * bit position of the words it reads. Many words act first as inputs, then take a computed value
 * by XOR, and later become scratch, so the order of the statements is part of the result. Each
 * call starts from whatever the state already holds, so repeated calls keep transforming it.
 */
package unnamed;

final class BitslicePermutation implements BlockTransform {

	/**
	 * The only data this object holds. permute reads and writes fields of this object directly, so
	 * any other holder of the same CipherState sees the changed words, and two calls on one state
	 * compound rather than repeat.
	 */
	private CipherState state;

	/**
	 * Stores the reference as given, with no copy of the words; a null argument is accepted here
	 * and only fails with a NullPointerException when permute first reads a field through it.
	 */
	BitslicePermutation(CipherState cipherState) {
		this.state = cipherState;
	}

	/*
	 * Runs the bitsliced boolean network over the words held in the shared
	 * state. The byte arrays are neither read nor written here.
	 */
	@Override
	public final void permute(byte[] input, byte[] output) {
		// The first three statements form a per-bit select: where w121 has a 1, w91 becomes w28;
		// where it has a 0, w91 becomes w28 ^ w95 ^ w91. For example, bits w95=1, w91=0, w121=0,
		// w28=1 give (1^0)&1 = 1, then 1^1 = 0.
		state.w91 = state.w95 ^ state.w91;
		state.w91 = state.w91 & ~state.w121;
		state.w91 = state.w28 ^ state.w91;
		// From here on w46 holds the value folded in from w66, and every later read of w46 sees
		// that value until it is rebuilt from w38 and w28 much further down.
		state.w66 = state.w91 ^ state.w66;
		state.w66 = state.w123 & ~state.w66;
		state.w66 = state.w177 ^ state.w66;
		state.w46 = state.w66 ^ state.w46;
		state.w66 = state.w46 & ~state.w164;
		state.w177 = state.w38 & state.w66;
		state.w123 = state.w38 & ~state.w46;
		// w91, w28 and w95 are the AND, the other AND and the AND-NOT of w46 with w38 and w164.
		// w95 reduces to w164 & ~w46: for w46=0 and w164=1 it is 1, and for both bits 1 it is 0.
		state.w91 = state.w38 & state.w46;
		state.w28 = state.w46 & state.w164;
		state.w95 = state.w164 & ~state.w28;
		state.w131 = state.w28 ^ state.w131;
		state.w91 = state.w28 ^ state.w91;
		// w33 has to be taken before the next statement ORs w76 into w91, because afterwards (w91
		// | w76) & w76 would simply equal w76.
		state.w33 = state.w76 & state.w91;
		state.w91 = state.w91 | state.w76;
		state.w185 = state.w38 & state.w28;
		state.w185 = state.w46 ^ state.w185;
		state.w185 = state.w185 | state.w76;
		state.w173 = state.w28 ^ state.w173;
		state.w74 = state.w76 & state.w173;
		state.w74 = state.w131 ^ state.w74;
		state.w85 = state.w173 | state.w76;
		state.w85 = state.w131 ^ state.w85;
		state.w58 = state.w46 ^ state.w58;
		state.w58 = state.w76 & state.w58;
		state.w58 = state.w173 ^ state.w58;
		// Bits where w30 is 1 are cleared. w30 is read here with its entry value as a mask, and it
		// only receives its own XOR update much later.
		state.w58 = state.w58 & ~state.w30;
		state.w173 = state.w46 | state.w164;
		state.w131 = state.w38 & ~state.w173;
		state.w131 = state.w164 ^ state.w131;
		state.w131 = state.w76 & state.w131;
		state.w187 = state.w38 & state.w173;
		state.w187 = state.w95 ^ state.w187;
		state.w94 = state.w76 | state.w187;
		state.w94 = state.w119 ^ state.w94;
		state.w131 = state.w187 ^ state.w131;
		state.w131 = state.w131 & ~state.w30;
		// w187 is recomputed from the OR-based w173 before the next statement narrows w173 with &
		// ~w164, so these two lines cannot be swapped.
		state.w187 = state.w38 & state.w173;
		state.w173 = state.w173 & ~state.w164;
		state.w187 = state.w173 ^ state.w187;
		state.w187 = state.w76 | state.w187;
		state.w119 = state.w38 & ~state.w173;
		state.w119 = state.w66 ^ state.w119;
		state.w119 = state.w119 & ~state.w76;
		state.w99 = state.w164 & ~state.w46;
		// w6 takes w99 by XOR. The new w6 is read as an input a few lines below and is replaced
		// later, once w66 and w44 are available.
		state.w6 = state.w99 ^ state.w6;
		state.w73 = state.w6 & ~state.w76;
		state.w73 = state.w123 ^ state.w73;
		state.w73 = state.w30 | state.w73;
		state.w73 = state.w94 ^ state.w73;
		state.w94 = state.w6 & ~state.w76;
		state.w94 = state.w46 ^ state.w94;
		state.w94 = state.w30 | state.w94;
		state.w123 = state.w38 & state.w99;
		state.w123 = state.w173 ^ state.w123;
		state.w119 = state.w123 ^ state.w119;
		state.w119 = state.w30 | state.w119;
		// From here w173 holds w46 ^ w164 instead of the earlier OR-based value. The masks w38 &
		// w173 and w38 & ~w173 that follow depend on this replacement.
		state.w173 = state.w46 ^ state.w164;
		state.w177 = state.w173 ^ state.w177;
		state.w185 = state.w177 ^ state.w185;
		state.w58 = state.w185 ^ state.w58;
		state.w185 = state.w38 & ~state.w173;
		state.w185 = state.w95 ^ state.w185;
		state.w187 = state.w185 ^ state.w187;
		state.w119 = state.w187 ^ state.w119;
		state.w187 = state.w38 & ~state.w173;
		state.w187 = state.w66 ^ state.w187;
		state.w187 = state.w76 & state.w187;
		state.w187 = state.w6 ^ state.w187;
		state.w187 = state.w187 & ~state.w30;
		state.w187 = state.w74 ^ state.w187;
		// w54 acts as an enable: bits where w54 is 0 end as 0, and where it is 1 the complement of
		// the combined w187 passes through.
		state.w187 = state.w54 & ~state.w187;
		state.w74 = state.w38 & state.w173;
		state.w74 = state.w66 ^ state.w74;
		state.w74 = state.w74 & ~state.w76;
		state.w74 = state.w28 ^ state.w74;
		state.w74 = state.w74 & ~state.w30;
		state.w74 = state.w85 ^ state.w74;
		state.w74 = state.w74 & state.w54;
		state.w74 = state.w119 ^ state.w74;
		// w129 is the first word to take a result by XOR. The new w129 then drives the next block,
		// where it is ANDed, AND-NOTed or ORed with w143, w126, w49, w60, w128, w150, w65 and
		// w146.
		state.w129 = state.w74 ^ state.w129;
		state.w143 = state.w143 & state.w129;
		state.w143 = state.w52 ^ state.w143;
		state.w52 = state.w129 & state.w126;
		state.w52 = state.w90 ^ state.w52;
		// Where a bit of w161 is 0, w49 reduces to (w129 | w60) ^ w126 for that bit; where it is
		// 1, w8 ^ (w129 & w49) is XORed in as well. w8 and w126 are read before the statements
		// just below overwrite them.
		state.w49 = state.w129 & state.w49;
		state.w49 = state.w8 ^ state.w49;
		state.w49 = state.w161 & state.w49;
		state.w60 = state.w129 | state.w60;
		state.w60 = state.w126 ^ state.w60;
		state.w49 = state.w60 ^ state.w49;
		// w38 still holds its entry value here. It is first written further down, so this XOR must
		// stay ahead of that assignment.
		state.w49 = state.w49 ^ state.w38;
		// The next statements build the per-bit relations of w49 and w64: AND, AND-NOT in both
		// directions, XOR and OR. For bits w49=1 and w64=0, w60=0, w126=0, w8=1, w74=1, w119=1 and
		// w85=0.
		state.w60 = state.w49 & state.w64;
		state.w126 = state.w64 & ~state.w60;
		state.w8 = state.w49 & ~state.w64;
		state.w90 = state.w14 & state.w49;
		state.w74 = state.w49 ^ state.w64;
		state.w119 = state.w64 | state.w49;
		state.w85 = state.w64 & ~state.w49;
		state.w128 = state.w129 & ~state.w128;
		state.w128 = state.w3 ^ state.w128;
		state.w128 = state.w161 & ~state.w128;
		state.w128 = state.w143 ^ state.w128;
		state.w24 = state.w128 ^ state.w24;
		// (w24 | w86) ^ w86 equals w24 & ~w86, so w128 ends with only the bits set in w24 and in
		// neither w86 nor w44. Bits w24=1, w86=0, w44=0 give 1, and any 1 in w86 or w44 clears it.
		state.w128 = state.w24 | state.w86;
		state.w128 = state.w86 ^ state.w128;
		state.w128 = state.w128 & ~state.w44;
		state.w143 = ~state.w24;
		state.w3 = state.w86 & ~state.w24;
		state.w3 = state.w44 | state.w3;
		state.w66 = state.w86 ^ state.w24;
		state.w6 = state.w66 & state.w44;
		state.w185 = state.w24 | state.w86;
		state.w150 = state.w150 & state.w129;
		state.w150 = state.w168 ^ state.w150;
		state.w150 = state.w161 & ~state.w150;
		state.w65 = state.w129 & ~state.w65;
		state.w65 = state.w17 ^ state.w65;
		state.w150 = state.w65 ^ state.w150;
		// w93 takes the w150 chain by XOR. Its updated value is later masked with w122 and
		// combined with w108 and w140.
		state.w93 = state.w150 ^ state.w93;
		state.w150 = state.w93 & ~state.w122;
		state.w65 = state.w93 & ~state.w122;
		state.w146 = state.w146 & state.w129;
		state.w146 = state.w165 ^ state.w146;
		state.w146 = state.w161 & ~state.w146;
		state.w146 = state.w52 ^ state.w146;
		// w42 takes its result by XOR here. The updated w42 is then read as an AND-NOT or OR mask
		// throughout the w26 block until w42 is reused as scratch.
		state.w42 = state.w146 ^ state.w42;
		state.w146 = state.w124 & ~state.w42;
		state.w52 = ~state.w42;
		state.w165 = state.w38 & ~state.w173;
		state.w165 = state.w164 ^ state.w165;
		state.w165 = state.w165 | state.w76;
		state.w165 = state.w123 ^ state.w165;
		state.w131 = state.w165 ^ state.w131;
		state.w187 = state.w131 ^ state.w187;
		// w121 takes its result by XOR and becomes the selector for the long run of groups below.
		// Each group mixes a word with w121 through AND, AND-NOT or OR and often passes it through
		// w97 and w83.
		state.w121 = state.w187 ^ state.w121;
		state.w183 = state.w183 & ~state.w121;
		// w179 must be read here with its entry value, because the very next statement reuses w179
		// as scratch for an unrelated expression.
		state.w183 = state.w179 ^ state.w183;
		state.w179 = state.w121 | state.w88;
		state.w179 = state.w125 ^ state.w179;
		state.w179 = state.w97 & ~state.w179;
		state.w179 = state.w0 ^ state.w179;
		state.w179 = state.w179 | state.w83;
		state.w96 = state.w96 & ~state.w121;
		state.w96 = state.w138 ^ state.w96;
		state.w96 = state.w97 & ~state.w96;
		state.w142 = state.w121 & ~state.w142;
		state.w142 = state.w163 ^ state.w142;
		state.w138 = state.w88 & ~state.w121;
		state.w138 = state.w163 ^ state.w138;
		state.w92 = state.w121 | state.w92;
		state.w92 = state.w180 ^ state.w92;
		state.w92 = state.w97 & ~state.w92;
		state.w92 = state.w142 ^ state.w92;
		state.w48 = state.w121 | state.w48;
		state.w48 = state.w43 ^ state.w48;
		state.w48 = state.w48 & state.w97;
		state.w48 = state.w138 ^ state.w48;
		state.w48 = state.w48 | state.w83;
		state.w48 = state.w92 ^ state.w48;
		// w132 takes the w48 chain by XOR. The block that follows derives its terms by pairing the
		// new w132 with the w49/w64 relations built earlier and with w14 as a mask.
		state.w132 = state.w48 ^ state.w132;
		state.w48 = state.w132 & ~state.w49;
		state.w48 = state.w85 ^ state.w48;
		state.w48 = state.w14 & state.w48;
		state.w92 = state.w132 & ~state.w49;
		state.w92 = state.w49 ^ state.w92;
		state.w48 = state.w92 ^ state.w48;
		state.w138 = state.w132 & state.w60;
		state.w138 = state.w74 ^ state.w138;
		state.w90 = state.w138 ^ state.w90;
		state.w43 = state.w132 & ~state.w60;
		state.w142 = state.w43 & ~state.w14;
		state.w142 = state.w138 ^ state.w142;
		state.w43 = state.w14 | state.w43;
		state.w43 = state.w92 ^ state.w43;
		// (w132 & ~w119) ^ w119 equals w132 | w119. For w132=1 and w119=0 it gives 1^0 = 1, and
		// for w132=0 and w119=1 it gives 0^1 = 1.
		state.w92 = state.w132 & ~state.w119;
		state.w92 = state.w119 ^ state.w92;
		state.w92 = state.w92 | state.w14;
		state.w138 = state.w132 & state.w119;
		state.w138 = state.w8 ^ state.w138;
		state.w180 = state.w132 & state.w49;
		state.w180 = state.w74 ^ state.w180;
		// By the same identity, w74 becomes w132 | w64 here. The following w163 line recomputes
		// w132 & ~w64 because w74 no longer holds that value.
		state.w74 = state.w132 & ~state.w64;
		state.w74 = state.w64 ^ state.w74;
		state.w163 = state.w132 & ~state.w64;
		state.w163 = state.w163 & ~state.w14;
		state.w163 = state.w74 ^ state.w163;
		state.w74 = state.w132 & state.w60;
		state.w0 = state.w132 & state.w85;
		state.w0 = state.w64 ^ state.w0;
		state.w125 = state.w132 & ~state.w60;
		state.w125 = state.w85 ^ state.w125;
		state.w187 = state.w132 & state.w8;
		state.w131 = state.w132 & state.w64;
		state.w131 = state.w8 ^ state.w131;
		state.w131 = state.w131 & ~state.w14;
		state.w131 = state.w180 ^ state.w131;
		state.w180 = state.w49 ^ state.w132;
		state.w180 = state.w180 ^ state.w14;
		state.w126 = state.w126 ^ state.w132;
		state.w126 = state.w14 & ~state.w126;
		state.w126 = state.w74 ^ state.w126;
		state.w119 = state.w132 & ~state.w119;
		state.w119 = state.w14 | state.w119;
		state.w119 = state.w0 ^ state.w119;
		state.w60 = state.w132 & state.w60;
		state.w60 = state.w64 ^ state.w60;
		state.w60 = state.w14 & state.w60;
		state.w60 = state.w74 ^ state.w60;
		// w88's entry value was read above as an input to the w179 and w138 groups, so it is only
		// replaced once those reads are done.
		state.w88 = state.w88 ^ state.w121;
		state.w96 = state.w88 ^ state.w96;
		state.w88 = state.w121 | state.w181;
		state.w88 = state.w18 ^ state.w88;
		state.w141 = state.w88 ^ state.w141;
		state.w141 = state.w141 & ~state.w83;
		state.w88 = state.w182 & ~state.w121;
		state.w88 = state.w184 ^ state.w88;
		// From here w164 holds its updated value, which later statements use as an OR or AND-NOT
		// mask. Its entry value was last needed in the opening block.
		state.w164 = state.w88 ^ state.w164;
		state.w88 = ~state.w164;
		state.w18 = state.w87 & state.w121;
		state.w18 = state.w57 ^ state.w18;
		// w34 takes its result by XOR, and the masks below pair it with w124. For example, w165 =
		// w124 & ~(w34 & w124) is w124 & ~w34, so bits w34=0 and w124=1 give 1.
		state.w34 = state.w18 ^ state.w34;
		state.w18 = state.w34 & ~state.w124;
		state.w0 = state.w124 & ~state.w34;
		state.w8 = state.w34 & state.w124;
		state.w165 = state.w124 & ~state.w8;
		state.w123 = state.w34 ^ state.w124;
		state.w17 = state.w123 & state.w42;
		state.w168 = ~state.w34;
		state.w95 = state.w34 | state.w124;
		state.w177 = state.w95 & ~state.w124;
		state.w157 = state.w121 | state.w157;
		state.w157 = state.w114 ^ state.w157;
		state.w157 = state.w157 & state.w97;
		state.w182 = state.w121 & ~state.w182;
		state.w182 = state.w184 ^ state.w182;
		state.w108 = state.w182 ^ state.w108;
		state.w182 = state.w108 & state.w122;
		state.w184 = state.w108 & ~state.w93;
		state.w166 = state.w121 | state.w166;
		state.w166 = state.w162 ^ state.w166;
		state.w144 = state.w166 ^ state.w144;
		state.w141 = state.w144 ^ state.w141;
		state.w20 = state.w141 ^ state.w20;
		state.w19 = state.w19 & state.w121;
		state.w19 = state.w181 ^ state.w19;
		state.w19 = state.w97 & ~state.w19;
		state.w19 = state.w183 ^ state.w19;
		state.w19 = state.w19 & ~state.w83;
		state.w19 = state.w96 ^ state.w19;
		// w135 takes its result by XOR and becomes one of the two main selectors, together with
		// w26, for the groups derived below.
		state.w135 = state.w19 ^ state.w135;
		state.w19 = state.w135 & state.w24;
		state.w162 = state.w162 & ~state.w121;
		state.w162 = state.w70 ^ state.w162;
		state.w157 = state.w162 ^ state.w157;
		state.w179 = state.w157 ^ state.w179;
		// The XOR with w46 uses the value w46 received in the opening block, because w46 is
		// rebuilt only a few statements further on.
		state.w179 = state.w179 ^ state.w46;
		state.w157 = state.w179 | state.w44;
		state.w162 = state.w179 & state.w44;
		state.w70 = ~state.w179;
		state.w87 = state.w121 | state.w87;
		state.w87 = state.w57 ^ state.w87;
		// w149 takes its result by XOR. The updated value is read below as a mask together with
		// w2, w24 and w135.
		state.w149 = state.w87 ^ state.w149;
		state.w87 = ~state.w149;
		state.w173 = state.w38 & state.w173;
		state.w173 = state.w99 ^ state.w173;
		state.w173 = state.w76 & state.w173;
		// w46 is rebuilt from w38's entry value and from w28, which still holds w46 & w164 from
		// the opening block. Both inputs are replaced just below, so this must run first.
		state.w46 = state.w38 & ~state.w46;
		state.w46 = state.w28 ^ state.w46;
		state.w173 = state.w46 ^ state.w173;
		state.w173 = state.w30 | state.w173;
		state.w33 = state.w46 ^ state.w33;
		state.w173 = state.w33 ^ state.w173;
		state.w173 = state.w54 & ~state.w173;
		state.w173 = state.w58 ^ state.w173;
		// w9 takes its first XOR of the call. The block below combines it with w89, w112, w115,
		// w134 and w63.
		state.w9 = state.w173 ^ state.w9;
		state.w173 = state.w9 | state.w89;
		state.w58 = state.w115 | state.w173;
		state.w58 = state.w9 ^ state.w58;
		// w33 is taken from w173 & w112 before the following statement overwrites w173 with w112 &
		// ~w173.
		state.w33 = state.w173 & state.w112;
		state.w173 = state.w112 & ~state.w173;
		state.w173 = state.w58 ^ state.w173;
		state.w58 = state.w89 & ~state.w9;
		state.w28 = state.w89 & ~state.w58;
		state.w133 = state.w58 ^ state.w133;
		state.w133 = state.w133 & ~state.w112;
		state.w133 = state.w158 ^ state.w133;
		state.w118 = state.w58 ^ state.w118;
		// First write to w38. Every earlier read, including the XOR into w49, used its entry
		// value, and from here on it is scratch.
		state.w38 = state.w9 & ~state.w89;
		state.w76 = state.w112 & ~state.w38;
		state.w76 = state.w118 ^ state.w76;
		state.w35 = state.w76 ^ state.w35;
		state.w153 = state.w38 ^ state.w153;
		state.w153 = state.w112 & ~state.w153;
		state.w153 = state.w28 ^ state.w153;
		state.w153 = state.w134 & ~state.w153;
		state.w28 = state.w89 | state.w38;
		state.w76 = state.w9 ^ state.w89;
		state.w118 = state.w76 & ~state.w115;
		state.w118 = state.w76 ^ state.w118;
		state.w118 = state.w118 & state.w112;
		state.w118 = state.w158 ^ state.w118;
		state.w118 = state.w134 & ~state.w118;
		state.w118 = state.w173 ^ state.w118;
		state.w118 = state.w63 | state.w118;
		state.w109 = state.w76 ^ state.w109;
		state.w173 = state.w109 & ~state.w112;
		state.w173 = state.w109 ^ state.w173;
		state.w158 = state.w109 & state.w112;
		state.w109 = state.w112 & ~state.w109;
		state.w109 = state.w58 ^ state.w109;
		state.w58 = state.w115 | state.w76;
		state.w58 = state.w38 ^ state.w58;
		state.w58 = state.w112 & ~state.w58;
		state.w38 = state.w76 ^ state.w115;
		state.w33 = state.w38 ^ state.w33;
		state.w153 = state.w33 ^ state.w153;
		state.w118 = state.w153 ^ state.w118;
		// w26 takes its result by XOR. The run that follows derives many terms by ANDing or
		// AND-NOTing the new w26 with w95, w18, w34, w124, w165, w8, w0 and w135, mostly gated by
		// w42.
		state.w26 = state.w118 ^ state.w26;
		state.w118 = state.w135 & ~state.w26;
		state.w33 = state.w26 & state.w95;
		state.w38 = state.w26 & state.w18;
		state.w38 = state.w177 ^ state.w38;
		state.w99 = state.w26 & state.w34;
		state.w99 = state.w123 ^ state.w99;
		state.w99 = state.w99 & state.w42;
		// w57 is the per-bit difference of w26 and w135: 1 exactly where the two words disagree.
		state.w57 = state.w26 ^ state.w135;
		state.w96 = state.w26 & state.w124;
		state.w96 = state.w34 ^ state.w96;
		state.w183 = state.w96 & ~state.w42;
		state.w181 = state.w26 & ~state.w34;
		state.w181 = state.w18 ^ state.w181;
		state.w181 = state.w181 & ~state.w42;
		state.w177 = state.w26 & ~state.w177;
		state.w177 = state.w0 ^ state.w177;
		state.w177 = state.w177 & ~state.w42;
		state.w18 = state.w26 & ~state.w8;
		state.w18 = state.w95 ^ state.w18;
		state.w141 = state.w26 & state.w124;
		state.w183 = state.w141 ^ state.w183;
		state.w141 = state.w26 & ~state.w165;
		state.w141 = state.w123 ^ state.w141;
		state.w144 = state.w42 | state.w141;
		state.w166 = state.w26 & ~state.w34;
		state.w166 = state.w124 ^ state.w166;
		state.w114 = state.w42 | state.w166;
		state.w166 = state.w42 | state.w166;
		state.w0 = state.w26 & state.w0;
		state.w0 = state.w42 | state.w0;
		state.w175 = state.w26 & state.w135;
		state.w71 = state.w135 & ~state.w175;
		state.w104 = state.w105 & state.w175;
		// (w26 | w135) & ~w135 keeps w26's bits outside w135; for w26=1 and w135=0 it gives 1.
		state.w127 = state.w26 | state.w135;
		state.w101 = state.w127 & ~state.w135;
		state.w139 = state.w26 & ~state.w135;
		state.w147 = state.w105 & state.w139;
		state.w154 = state.w105 & state.w139;
		state.w156 = state.w26 & ~state.w165;
		state.w156 = state.w95 ^ state.w156;
		state.w0 = state.w156 ^ state.w0;
		state.w144 = state.w156 ^ state.w144;
		state.w156 = state.w26 & ~state.w95;
		state.w156 = state.w95 ^ state.w156;
		state.w156 = state.w42 | state.w156;
		state.w156 = state.w33 ^ state.w156;
		state.w33 = state.w26 & ~state.w165;
		state.w72 = state.w42 | state.w33;
		state.w72 = state.w141 ^ state.w72;
		state.w114 = state.w33 ^ state.w114;
		state.w33 = state.w26 & ~state.w123;
		state.w141 = state.w33 & ~state.w42;
		state.w141 = state.w18 ^ state.w141;
		state.w17 = state.w33 ^ state.w17;
		state.w33 = state.w26 & ~state.w124;
		state.w33 = state.w124 ^ state.w33;
		state.w33 = state.w33 & ~state.w42;
		state.w33 = state.w96 ^ state.w33;
		state.w96 = state.w26 & ~state.w34;
		state.w96 = state.w123 ^ state.w96;
		state.w166 = state.w96 ^ state.w166;
		// w42 is reused here as scratch. All reads of its updated value as a mask sit above this
		// statement.
		state.w42 = state.w96 & ~state.w42;
		state.w42 = state.w38 ^ state.w42;
		state.w177 = state.w96 ^ state.w177;
		state.w95 = state.w26 & state.w95;
		state.w95 = state.w8 ^ state.w95;
		state.w146 = state.w95 ^ state.w146;
		state.w95 = state.w9 & ~state.w115;
		state.w8 = state.w95 & state.w112;
		state.w8 = state.w134 & state.w8;
		state.w8 = state.w173 ^ state.w8;
		state.w8 = state.w63 | state.w8;
		state.w173 = state.w9 & state.w89;
		state.w36 = state.w173 ^ state.w36;
		state.w36 = state.w36 & state.w112;
		state.w173 = state.w9 & ~state.w115;
		state.w173 = state.w76 ^ state.w173;
		state.w58 = state.w173 ^ state.w58;
		state.w58 = state.w134 & ~state.w58;
		state.w58 = state.w109 ^ state.w58;
		state.w58 = state.w63 & state.w58;
		state.w58 = state.w153 ^ state.w58;
		// w30 takes its result by XOR. The following lines build its relations with w44, with w179
		// as a further mask.
		state.w30 = state.w58 ^ state.w30;
		state.w58 = state.w44 ^ state.w30;
		state.w153 = state.w44 & state.w30;
		state.w109 = state.w44 & ~state.w30;
		// w30 | (w44 & ~w30) is just w30 | w44, so a bit survives when it is set in either word
		// and clear in w179. For example, w30=0, w44=1, w179=0 give 1.
		state.w173 = state.w30 | state.w109;
		state.w173 = state.w173 & ~state.w179;
		state.w76 = state.w30 & ~state.w44;
		// w30 & ~(w30 & ~w44) reduces to w30 & w44, so only bits set in both survive.
		state.w96 = state.w30 & ~state.w76;
		state.w38 = state.w96 & ~state.w179;
		state.w123 = state.w179 | state.w96;
		state.w18 = state.w44 | state.w30;
		state.w111 = ~state.w30;
		state.w69 = state.w115 | state.w9;
		state.w69 = state.w28 ^ state.w69;
		state.w28 = state.w112 | state.w69;
		state.w28 = state.w95 ^ state.w28;
		state.w28 = state.w134 & state.w28;
		state.w28 = state.w133 ^ state.w28;
		state.w8 = state.w28 ^ state.w8;
		// w40 takes its result by XOR, and w8 receives its complement. From here w40 serves as an
		// OR or AND-NOT mask in the w2 groups.
		state.w40 = state.w8 ^ state.w40;
		state.w8 = ~state.w40;
		state.w36 = state.w69 ^ state.w36;
		state.w36 = state.w134 & state.w36;
		state.w158 = state.w69 ^ state.w158;
		state.w36 = state.w158 ^ state.w36;
		state.w36 = state.w36 & ~state.w63;
		state.w36 = state.w35 ^ state.w36;
		// w12 takes its result by XOR. The following masks pair it with w20; for example, w28 =
		// (w12 & ~w20) | w20 equals w12 | w20.
		state.w12 = state.w36 ^ state.w12;
		state.w36 = state.w20 & ~state.w12;
		state.w35 = state.w36 & ~state.w122;
		state.w158 = state.w12 ^ state.w20;
		state.w69 = state.w12 & ~state.w20;
		state.w28 = state.w69 | state.w20;
		state.w133 = ~state.w12;
		state.w95 = state.w20 & state.w12;
		// Here w46 is the value rebuilt from w38 and w28, not the one from the opening block, and
		// w91 still holds the OR with w76 taken near the start.
		state.w91 = state.w46 ^ state.w91;
		state.w94 = state.w91 ^ state.w94;
		state.w94 = state.w54 & state.w94;
		state.w94 = state.w73 ^ state.w94;
		// w61 takes its result by XOR and selects the many groups below, which mix it with w100,
		// w136, w39, w171, w186, w7, w155 and others.
		state.w61 = state.w94 ^ state.w61;
		state.w94 = state.w61 & ~state.w100;
		state.w94 = state.w136 ^ state.w94;
		state.w73 = state.w61 & ~state.w39;
		state.w73 = state.w1 ^ state.w73;
		state.w73 = state.w73 & ~state.w15;
		state.w73 = state.w81 ^ state.w73;
		state.w91 = state.w61 & ~state.w39;
		state.w91 = state.w39 ^ state.w91;
		state.w91 = state.w31 | state.w91;
		state.w46 = state.w61 & state.w136;
		state.w46 = state.w39 ^ state.w46;
		state.w98 = state.w61 & state.w171;
		state.w98 = state.w155 ^ state.w98;
		state.w113 = state.w98 ^ state.w113;
		state.w98 = state.w61 & ~state.w136;
		state.w98 = state.w1 ^ state.w98;
		state.w68 = state.w61 & state.w171;
		state.w91 = state.w68 ^ state.w91;
		state.w91 = state.w23 & state.w91;
		state.w68 = state.w61 & ~state.w186;
		state.w68 = state.w15 | state.w68;
		state.w68 = state.w46 ^ state.w68;
		state.w46 = state.w61 & ~state.w100;
		state.w46 = state.w155 ^ state.w46;
		state.w13 = state.w61 & state.w171;
		state.w13 = state.w100 ^ state.w13;
		state.w13 = state.w31 | state.w13;
		state.w151 = state.w61 & ~state.w151;
		state.w151 = state.w130 ^ state.w151;
		// w159 takes its result by XOR. The block below combines it with w86, w24 and w44, which
		// are still their earlier values here.
		state.w159 = state.w151 ^ state.w159;
		state.w151 = state.w159 & state.w86;
		state.w151 = state.w151 & ~state.w24;
		state.w151 = state.w86 ^ state.w151;
		state.w6 = state.w151 ^ state.w6;
		state.w130 = state.w86 & ~state.w159;
		state.w130 = state.w130 & ~state.w24;
		state.w130 = state.w86 ^ state.w130;
		// (w137 & ~w24) ^ w137 equals w137 & w24. For w137=1 and w24=1 it gives 0^1 = 1, and for
		// w24=0 it gives 1^1 = 0.
		state.w137 = state.w159 & ~state.w86;
		state.w116 = state.w137 & ~state.w24;
		state.w116 = state.w137 ^ state.w116;
		state.w128 = state.w116 ^ state.w128;
		state.w116 = state.w24 | state.w137;
		state.w116 = state.w86 ^ state.w116;
		state.w137 = state.w24 | state.w137;
		state.w79 = state.w159 | state.w86;
		state.w79 = state.w79 ^ state.w24;
		state.w79 = state.w79 & state.w44;
		state.w106 = state.w159 & ~state.w24;
		state.w106 = state.w86 ^ state.w106;
		state.w152 = state.w44 | state.w106;
		state.w152 = state.w151 ^ state.w152;
		state.w151 = state.w106 & ~state.w44;
		state.w151 = state.w86 ^ state.w151;
		state.w79 = state.w106 ^ state.w79;
		state.w106 = ~state.w159;
		state.w80 = state.w159 ^ state.w86;
		state.w185 = state.w80 ^ state.w185;
		state.w59 = state.w44 | state.w185;
		state.w59 = state.w137 ^ state.w59;
		state.w185 = state.w185 & ~state.w44;
		state.w137 = state.w24 | state.w80;
		state.w137 = state.w159 ^ state.w137;
		state.w16 = state.w44 | state.w137;
		state.w16 = state.w86 ^ state.w16;
		state.w137 = state.w44 | state.w137;
		state.w137 = state.w116 ^ state.w137;
		state.w116 = state.w24 | state.w80;
		state.w116 = state.w86 ^ state.w116;
		// First write to w86. Every read above used its entry value, and (w116 & ~w44) ^ w116
		// reduces to w116 & w44.
		state.w86 = state.w116 & ~state.w44;
		state.w86 = state.w116 ^ state.w86;
		state.w116 = state.w80 ^ state.w24;
		state.w3 = state.w116 ^ state.w3;
		state.w116 = state.w80 & ~state.w24;
		state.w116 = state.w159 ^ state.w116;
		state.w185 = state.w116 ^ state.w185;
		state.w80 = state.w80 & state.w44;
		state.w80 = state.w66 ^ state.w80;
		state.w159 = state.w159 & ~state.w44;
		state.w159 = state.w130 ^ state.w159;
		state.w148 = state.w61 & ~state.w148;
		state.w148 = state.w172 ^ state.w148;
		// w2 takes its result by XOR and becomes the selector for the groups below, which combine
		// it with w135, w24, w105, w127, w10, w149, w40 and w34.
		state.w2 = state.w148 ^ state.w2;
		state.w148 = state.w105 & state.w2;
		state.w148 = state.w57 ^ state.w148;
		state.w172 = state.w135 & state.w2;
		state.w101 = state.w2 | state.w101;
		state.w101 = state.w118 ^ state.w101;
		state.w130 = state.w2 & ~state.w24;
		state.w66 = state.w130 ^ state.w135;
		state.w116 = state.w135 & state.w130;
		state.w116 = state.w130 ^ state.w116;
		state.w116 = state.w116 & state.w149;
		state.w130 = state.w127 & ~state.w2;
		state.w130 = state.w139 ^ state.w130;
		state.w75 = state.w2 | state.w71;
		state.w75 = state.w10 & ~state.w75;
		// w175 still holds w26 & w135 from the w26 block; it takes w2 and then feeds w104 before
		// being reused.
		state.w175 = state.w175 ^ state.w2;
		state.w104 = state.w175 ^ state.w104;
		state.w104 = state.w10 & ~state.w104;
		state.w104 = state.w148 ^ state.w104;
		state.w148 = state.w2 | state.w127;
		state.w148 = state.w127 ^ state.w148;
		state.w147 = state.w148 ^ state.w147;
		state.w147 = state.w10 & state.w147;
		state.w175 = state.w2 | state.w24;
		state.w169 = state.w135 & ~state.w175;
		state.w169 = state.w175 ^ state.w169;
		state.w169 = state.w149 | state.w169;
		state.w116 = state.w175 ^ state.w116;
		state.w120 = state.w135 & state.w175;
		state.w103 = state.w149 | state.w175;
		state.w25 = state.w135 & state.w175;
		state.w25 = state.w24 ^ state.w25;
		state.w169 = state.w25 ^ state.w169;
		state.w169 = state.w169 & ~state.w40;
		state.w175 = state.w175 & ~state.w24;
		state.w25 = state.w118 & ~state.w2;
		state.w25 = state.w57 ^ state.w25;
		state.w145 = state.w105 & ~state.w25;
		state.w77 = state.w105 & state.w25;
		state.w107 = ~state.w2;
		state.w188 = state.w2 | state.w127;
		state.w188 = state.w71 ^ state.w188;
		state.w188 = state.w105 & state.w188;
		state.w188 = state.w101 ^ state.w188;
		state.w101 = state.w2 | state.w135;
		state.w101 = state.w127 ^ state.w101;
		state.w170 = state.w105 & ~state.w101;
		state.w62 = state.w24 & ~state.w2;
		state.w189 = state.w135 & state.w62;
		state.w189 = state.w189 & ~state.w149;
		state.w190 = state.w149 | state.w62;
		state.w190 = state.w66 ^ state.w190;
		state.w66 = state.w135 & state.w62;
		state.w62 = state.w62 & state.w149;
		state.w191 = state.w139 & ~state.w2;
		state.w191 = state.w10 & ~state.w191;
		// w192 marks the bits where w2 and w24 differ. It is kept because several later lines
		// combine it with w135 and w149.
		state.w192 = state.w2 ^ state.w24;
		state.w193 = state.w192 & ~state.w149;
		state.w194 = state.w135 & ~state.w192;
		state.w194 = state.w24 ^ state.w194;
		state.w62 = state.w194 ^ state.w62;
		state.w62 = state.w40 | state.w62;
		state.w62 = state.w116 ^ state.w62;
		state.w66 = state.w192 ^ state.w66;
		state.w193 = state.w66 ^ state.w193;
		state.w193 = state.w193 & ~state.w40;
		state.w66 = state.w127 & ~state.w2;
		state.w66 = state.w57 ^ state.w66;
		state.w66 = state.w105 & state.w66;
		state.w66 = state.w25 ^ state.w66;
		state.w75 = state.w66 ^ state.w75;
		state.w75 = state.w34 | state.w75;
		state.w57 = state.w57 & ~state.w2;
		state.w77 = state.w57 ^ state.w77;
		state.w71 = state.w2 | state.w71;
		state.w71 = state.w135 ^ state.w71;
		state.w66 = state.w71 | state.w105;
		state.w66 = state.w25 ^ state.w66;
		state.w191 = state.w66 ^ state.w191;
		state.w75 = state.w191 ^ state.w75;
		state.w45 = state.w75 ^ state.w45;
		state.w145 = state.w71 ^ state.w145;
		state.w127 = state.w127 & ~state.w2;
		state.w127 = state.w135 ^ state.w127;
		state.w170 = state.w127 ^ state.w170;
		state.w127 = state.w127 & ~state.w105;
		state.w127 = state.w101 ^ state.w127;
		state.w147 = state.w127 ^ state.w147;
		state.w147 = state.w34 | state.w147;
		state.w127 = state.w2 & state.w24;
		state.w101 = state.w149 | state.w127;
		state.w101 = state.w19 ^ state.w101;
		state.w101 = state.w40 | state.w101;
		state.w120 = state.w127 ^ state.w120;
		state.w19 = state.w135 & state.w127;
		state.w71 = state.w40 | state.w19;
		state.w101 = state.w19 ^ state.w101;
		state.w19 = state.w135 & ~state.w127;
		state.w19 = state.w2 ^ state.w19;
		state.w19 = state.w19 & ~state.w149;
		state.w19 = state.w120 ^ state.w19;
		state.w120 = state.w135 & ~state.w127;
		state.w120 = state.w149 | state.w120;
		state.w120 = state.w192 ^ state.w120;
		state.w71 = state.w120 ^ state.w71;
		state.w172 = state.w127 ^ state.w172;
		state.w120 = state.w135 & ~state.w127;
		state.w120 = state.w24 ^ state.w120;
		state.w189 = state.w120 ^ state.w189;
		state.w189 = state.w189 & ~state.w40;
		state.w189 = state.w190 ^ state.w189;
		state.w127 = state.w24 & ~state.w127;
		state.w127 = state.w135 & ~state.w127;
		state.w127 = state.w175 ^ state.w127;
		state.w127 = state.w149 & ~state.w127;
		state.w175 = state.w135 & state.w2;
		state.w175 = state.w2 ^ state.w175;
		state.w175 = state.w175 & ~state.w149;
		state.w175 = state.w172 ^ state.w175;
		state.w172 = state.w135 & ~state.w2;
		state.w172 = state.w135 ^ state.w172;
		// First statement that reuses w24 as scratch. Every read of its updated value sits above,
		// so nothing that needs the updated w24 may move below this line.
		state.w24 = state.w172 & ~state.w105;
		state.w24 = state.w148 ^ state.w24;
		state.w24 = state.w10 & ~state.w24;
		state.w24 = state.w188 ^ state.w24;
		state.w147 = state.w24 ^ state.w147;
		// w39 is read with its entry value here, because it is rebuilt a little further down, so
		// this XOR must stay ahead of that.
		state.w147 = state.w147 ^ state.w39;
		state.w172 = state.w105 & state.w172;
		state.w172 = state.w130 ^ state.w172;
		state.w172 = state.w10 & state.w172;
		state.w172 = state.w170 ^ state.w172;
		state.w172 = state.w172 & ~state.w34;
		state.w172 = state.w104 ^ state.w172;
		// w56 ends as the complement of its XOR update, so each bit is inverted relative to w172 ^
		// w56.
		state.w56 = state.w172 ^ state.w56;
		state.w56 = ~state.w56;
		state.w118 = state.w118 & ~state.w2;
		state.w118 = state.w26 ^ state.w118;
		state.w154 = state.w118 ^ state.w154;
		state.w154 = state.w10 & ~state.w154;
		state.w154 = state.w145 ^ state.w154;
		state.w145 = state.w135 & state.w2;
		state.w145 = state.w192 ^ state.w145;
		state.w127 = state.w145 ^ state.w127;
		state.w169 = state.w127 ^ state.w169;
		state.w103 = state.w145 ^ state.w103;
		state.w103 = state.w103 & ~state.w40;
		state.w103 = state.w175 ^ state.w103;
		state.w149 = state.w145 & ~state.w149;
		state.w149 = state.w194 ^ state.w149;
		state.w149 = state.w40 | state.w149;
		state.w149 = state.w19 ^ state.w149;
		// w2's updated value was last needed just above. w2 is rebuilt as scratch, XORed into
		// w134, and then overwritten again by the w98 group.
		state.w2 = state.w139 ^ state.w2;
		state.w2 = state.w105 & ~state.w2;
		state.w2 = state.w57 ^ state.w2;
		state.w2 = state.w10 & state.w2;
		state.w2 = state.w77 ^ state.w2;
		state.w2 = state.w34 | state.w2;
		state.w2 = state.w154 ^ state.w2;
		state.w134 = state.w2 ^ state.w134;
		state.w136 = state.w61 & ~state.w136;
		state.w81 = state.w61 & ~state.w81;
		state.w81 = state.w7 ^ state.w81;
		state.w81 = state.w31 | state.w81;
		state.w81 = state.w98 ^ state.w81;
		state.w81 = state.w23 & ~state.w81;
		state.w98 = state.w61 & ~state.w7;
		state.w2 = state.w98 & ~state.w15;
		state.w2 = state.w61 ^ state.w2;
		state.w13 = state.w2 ^ state.w13;
		state.w13 = state.w23 & ~state.w13;
		state.w98 = state.w15 | state.w98;
		state.w1 = state.w61 & state.w1;
		state.w1 = state.w39 ^ state.w1;
		state.w1 = state.w1 & state.w15;
		state.w39 = state.w61 & ~state.w155;
		state.w39 = state.w7 ^ state.w39;
		state.w39 = state.w15 | state.w39;
		state.w39 = state.w94 ^ state.w39;
		state.w39 = state.w31 | state.w39;
		state.w39 = state.w68 ^ state.w39;
		// w50 takes the w39 and w81 chain by XOR, and w81 receives its complement. The updated w50
		// then acts as an OR or AND-NOT mask in the w4 groups below.
		state.w81 = state.w39 ^ state.w81;
		state.w50 = state.w81 ^ state.w50;
		state.w81 = ~state.w50;
		state.w155 = state.w155 ^ state.w61;
		state.w98 = state.w155 ^ state.w98;
		state.w110 = state.w61 & ~state.w110;
		state.w110 = state.w78 ^ state.w110;
		// w22 takes its result by XOR and selects the groups that finish w55, w29, w112 and w51,
		// each also gated by the updated w30.
		state.w22 = state.w110 ^ state.w22;
		state.w187 = state.w22 & ~state.w187;
		state.w187 = state.w142 ^ state.w187;
		state.w90 = state.w22 & ~state.w90;
		state.w90 = state.w92 ^ state.w90;
		state.w90 = state.w30 & state.w90;
		state.w48 = state.w22 & state.w48;
		state.w48 = state.w126 ^ state.w48;
		state.w90 = state.w48 ^ state.w90;
		// w55 ends as the complement of its XOR update, like w56 and w51.
		state.w55 = state.w90 ^ state.w55;
		state.w55 = ~state.w55;
		state.w125 = state.w22 & state.w125;
		state.w125 = state.w119 ^ state.w125;
		state.w85 = state.w22 & state.w85;
		state.w85 = state.w43 ^ state.w85;
		state.w85 = state.w30 & ~state.w85;
		state.w85 = state.w187 ^ state.w85;
		state.w29 = state.w85 ^ state.w29;
		state.w163 = state.w22 & ~state.w163;
		state.w163 = state.w180 ^ state.w163;
		state.w74 = state.w22 & ~state.w74;
		state.w74 = state.w60 ^ state.w74;
		state.w74 = state.w74 & state.w30;
		state.w74 = state.w163 ^ state.w74;
		// w112 takes its result by XOR only here. All of its earlier uses as a mask in the w9
		// block read the value it had on entry.
		state.w112 = state.w74 ^ state.w112;
		state.w138 = state.w22 & state.w138;
		state.w138 = state.w131 ^ state.w138;
		state.w138 = state.w30 & ~state.w138;
		state.w138 = state.w125 ^ state.w138;
		state.w51 = state.w138 ^ state.w51;
		state.w51 = ~state.w51;
		state.w102 = state.w61 & state.w102;
		state.w102 = state.w27 ^ state.w102;
		// w4 takes its result by XOR and selects the groups that finish w7, w161, w47 and w21,
		// with w50 as a further mask.
		state.w4 = state.w102 ^ state.w4;
		state.w156 = state.w4 & ~state.w156;
		state.w156 = state.w72 ^ state.w156;
		state.w17 = state.w4 & state.w17;
		state.w17 = state.w42 ^ state.w17;
		state.w17 = state.w50 | state.w17;
		state.w114 = state.w4 & ~state.w114;
		state.w114 = state.w146 ^ state.w114;
		state.w114 = state.w114 & ~state.w50;
		state.w144 = state.w4 & ~state.w144;
		state.w144 = state.w177 ^ state.w144;
		state.w17 = state.w144 ^ state.w17;
		state.w7 = state.w17 ^ state.w7;
		state.w7 = ~state.w7;
		state.w99 = state.w4 & ~state.w99;
		state.w99 = state.w33 ^ state.w99;
		state.w141 = state.w4 & state.w141;
		state.w141 = state.w165 ^ state.w141;
		state.w141 = state.w50 | state.w141;
		state.w141 = state.w156 ^ state.w141;
		// w161 served above as the mask in the w129 groups with its entry value, and only now
		// takes its own inverted XOR update.
		state.w161 = state.w141 ^ state.w161;
		state.w161 = ~state.w161;
		state.w181 = state.w4 & ~state.w181;
		state.w181 = state.w0 ^ state.w181;
		state.w114 = state.w181 ^ state.w114;
		state.w47 = state.w114 ^ state.w47;
		state.w183 = state.w4 & state.w183;
		state.w183 = state.w166 ^ state.w183;
		state.w183 = state.w50 | state.w183;
		state.w183 = state.w99 ^ state.w183;
		state.w21 = state.w183 ^ state.w21;
		// (w61 & ~w100) ^ w100 equals w61 | w100. w183 is reused here because its earlier value
		// was folded into w21 on the line before.
		state.w183 = state.w61 & ~state.w100;
		state.w183 = state.w100 ^ state.w183;
		state.w176 = state.w183 ^ state.w176;
		state.w176 = state.w176 & ~state.w31;
		state.w176 = state.w73 ^ state.w176;
		state.w176 = state.w23 & ~state.w176;
		state.w1 = state.w183 ^ state.w1;
		state.w1 = state.w31 | state.w1;
		state.w1 = state.w113 ^ state.w1;
		state.w176 = state.w1 ^ state.w176;
		// w54 takes its result by XOR and selects the closing groups, which pair it with w44, w30,
		// w76, w109 and w179 to finish w157, w9, w121 and w129.
		state.w54 = state.w176 ^ state.w54;
		state.w176 = state.w44 ^ state.w54;
		state.w1 = state.w54 | state.w18;
		state.w1 = state.w58 ^ state.w1;
		state.w1 = state.w179 | state.w1;
		state.w113 = state.w54 | state.w30;
		state.w113 = state.w58 ^ state.w113;
		state.w38 = state.w113 ^ state.w38;
		state.w113 = state.w76 & ~state.w54;
		state.w173 = state.w113 ^ state.w173;
		state.w173 = state.w164 | state.w173;
		state.w73 = state.w54 | state.w76;
		state.w73 = state.w30 ^ state.w73;
		state.w100 = state.w58 & ~state.w54;
		state.w18 = state.w54 | state.w18;
		state.w18 = state.w44 ^ state.w18;
		state.w99 = state.w179 | state.w18;
		state.w157 = state.w18 ^ state.w157;
		state.w157 = state.w164 | state.w157;
		state.w50 = state.w153 & ~state.w54;
		state.w50 = state.w50 & ~state.w179;
		state.w50 = state.w164 | state.w50;
		state.w166 = state.w54 | state.w30;
		state.w166 = state.w96 ^ state.w166;
		state.w96 = state.w76 & ~state.w54;
		state.w96 = state.w76 ^ state.w96;
		state.w96 = state.w179 | state.w96;
		state.w114 = state.w30 & ~state.w54;
		state.w96 = state.w114 ^ state.w96;
		state.w114 = state.w54 | state.w30;
		state.w114 = state.w30 ^ state.w114;
		state.w114 = state.w114 & ~state.w179;
		state.w114 = state.w100 ^ state.w114;
		state.w100 = state.w109 & ~state.w54;
		state.w100 = state.w109 ^ state.w100;
		state.w181 = state.w179 | state.w100;
		state.w181 = state.w176 ^ state.w181;
		state.w176 = state.w44 & ~state.w54;
		state.w176 = state.w30 ^ state.w176;
		state.w1 = state.w176 ^ state.w1;
		state.w50 = state.w1 ^ state.w50;
		state.w176 = state.w179 & state.w176;
		state.w176 = state.w113 ^ state.w176;
		state.w157 = state.w176 ^ state.w157;
		state.w157 = state.w157 & ~state.w49;
		// w44 is read for the last time as an input just above. From here it is scratch, and it
		// ends as the complement of w54.
		state.w44 = state.w54 | state.w44;
		state.w44 = state.w76 ^ state.w44;
		state.w99 = state.w44 ^ state.w99;
		state.w44 = state.w54 | state.w76;
		state.w44 = state.w44 & ~state.w179;
		state.w44 = state.w18 ^ state.w44;
		state.w44 = state.w164 | state.w44;
		state.w44 = state.w114 ^ state.w44;
		state.w157 = state.w44 ^ state.w157;
		// w61 here is still its XOR-updated value, because its reuse as scratch comes later; the
		// result is then inverted.
		state.w157 = state.w157 ^ state.w61;
		state.w157 = ~state.w157;
		state.w44 = ~state.w54;
		state.w114 = state.w76 & ~state.w54;
		state.w114 = state.w153 ^ state.w114;
		state.w153 = state.w179 | state.w114;
		state.w153 = state.w100 ^ state.w153;
		state.w153 = state.w153 & ~state.w164;
		state.w153 = state.w38 ^ state.w153;
		state.w114 = state.w114 & ~state.w179;
		state.w114 = state.w166 ^ state.w114;
		state.w114 = state.w114 & ~state.w164;
		state.w114 = state.w181 ^ state.w114;
		state.w181 = state.w109 & ~state.w54;
		state.w181 = state.w58 ^ state.w181;
		state.w162 = state.w181 ^ state.w162;
		state.w162 = state.w164 | state.w162;
		state.w162 = state.w96 ^ state.w162;
		state.w162 = state.w49 | state.w162;
		state.w162 = state.w153 ^ state.w162;
		// Second XOR into w9 in this call, so its final value is its entry value XOR the w173 term
		// from above XOR w162.
		state.w9 = state.w162 ^ state.w9;
		state.w179 = state.w181 & ~state.w179;
		state.w179 = state.w73 ^ state.w179;
		state.w173 = state.w179 ^ state.w173;
		state.w173 = state.w173 & ~state.w49;
		state.w173 = state.w114 ^ state.w173;
		// w121 likewise takes a second XOR. Its earlier updated value has already driven every
		// group that selects on it.
		state.w121 = state.w173 ^ state.w121;
		state.w76 = state.w54 | state.w76;
		state.w76 = state.w109 ^ state.w76;
		state.w123 = state.w76 ^ state.w123;
		state.w123 = state.w123 & ~state.w164;
		state.w123 = state.w99 ^ state.w123;
		state.w123 = state.w49 | state.w123;
		state.w123 = state.w50 ^ state.w123;
		// w129 takes a second XOR and is then inverted, so its final value is the complement of
		// the updated w129 ^ w123.
		state.w129 = state.w123 ^ state.w129;
		state.w129 = ~state.w129;
		state.w183 = state.w15 | state.w183;
		state.w183 = state.w183 & ~state.w31;
		state.w183 = state.w98 ^ state.w183;
		state.w13 = state.w183 ^ state.w13;
		// w32 takes its result by XOR and selects the groups that finish w37, w89, w83, w137, w41,
		// w67, w84 and w101.
		state.w32 = state.w13 ^ state.w32;
		state.w193 = state.w32 | state.w193;
		state.w193 = state.w149 ^ state.w193;
		state.w37 = state.w193 ^ state.w37;
		state.w137 = state.w32 & ~state.w137;
		state.w137 = state.w6 ^ state.w137;
		state.w137 = state.w164 & ~state.w137;
		state.w152 = state.w32 & state.w152;
		state.w152 = state.w79 ^ state.w152;
		state.w152 = state.w152 & ~state.w164;
		state.w159 = state.w32 & state.w159;
		state.w159 = state.w164 | state.w159;
		state.w103 = state.w103 | state.w32;
		state.w103 = state.w169 ^ state.w103;
		state.w89 = state.w103 ^ state.w89;
		state.w86 = state.w32 & ~state.w86;
		state.w86 = state.w3 ^ state.w86;
		state.w152 = state.w86 ^ state.w152;
		state.w83 = state.w152 ^ state.w83;
		state.w83 = ~state.w83;
		state.w137 = state.w86 ^ state.w137;
		state.w137 = state.w137 ^ state.w31;
		state.w137 = ~state.w137;
		state.w59 = state.w32 & state.w59;
		state.w59 = state.w185 ^ state.w59;
		state.w159 = state.w59 ^ state.w159;
		state.w41 = state.w159 ^ state.w41;
		state.w62 = state.w62 & ~state.w32;
		state.w62 = state.w189 ^ state.w62;
		state.w67 = state.w62 ^ state.w67;
		state.w16 = state.w32 & ~state.w16;
		state.w16 = state.w128 ^ state.w16;
		// w164 is read here as its updated value and overwritten by the same statement. The new
		// value only feeds the XOR into w84 two lines down.
		state.w164 = state.w16 & ~state.w164;
		state.w151 = state.w32 & ~state.w151;
		state.w151 = state.w80 ^ state.w151;
		state.w164 = state.w151 ^ state.w164;
		state.w84 = state.w164 ^ state.w84;
		state.w101 = state.w101 & ~state.w32;
		state.w101 = state.w71 ^ state.w101;
		// w15 is XORed in before it is reused as scratch in the final block.
		state.w101 = state.w101 ^ state.w15;
		state.w101 = ~state.w101;
		state.w171 = state.w61 & state.w171;
		state.w171 = state.w186 ^ state.w171;
		state.w186 = state.w171 & ~state.w15;
		state.w186 = state.w136 ^ state.w186;
		state.w31 = state.w186 & ~state.w31;
		state.w171 = state.w15 | state.w171;
		state.w171 = state.w46 ^ state.w171;
		state.w31 = state.w171 ^ state.w31;
		state.w91 = state.w31 ^ state.w91;
		// w140 takes its result by XOR and selects the final block with w93, w108, w122, w20 and
		// w12, ending in the XORs into w11 and w97.
		state.w140 = state.w91 ^ state.w140;
		state.w91 = state.w108 & ~state.w140;
		// w95 here is still w20 & w12 from the w12 block, and w28 a few lines below is still w12 |
		// w20.
		state.w95 = state.w95 & ~state.w140;
		state.w95 = state.w20 ^ state.w95;
		state.w95 = state.w95 & state.w122;
		state.w31 = state.w93 & state.w140;
		state.w171 = state.w31 & ~state.w122;
		state.w171 = state.w108 & state.w171;
		state.w171 = state.w132 & ~state.w171;
		state.w46 = state.w28 & ~state.w140;
		state.w46 = state.w20 ^ state.w46;
		state.w15 = state.w122 | state.w140;
		state.w186 = state.w15 & ~state.w108;
		state.w15 = state.w15 | state.w108;
		state.w136 = state.w20 & ~state.w140;
		state.w136 = state.w69 ^ state.w136;
		state.w136 = state.w122 & ~state.w136;
		state.w61 = state.w12 & ~state.w140;
		state.w61 = state.w20 ^ state.w61;
		state.w61 = state.w122 | state.w61;
		state.w61 = state.w158 ^ state.w61;
		state.w61 = state.w4 & ~state.w61;
		state.w71 = state.w140 | state.w20;
		state.w71 = state.w158 ^ state.w71;
		state.w164 = state.w71 & ~state.w122;
		state.w164 = state.w46 ^ state.w164;
		state.w95 = state.w71 ^ state.w95;
		state.w61 = state.w95 ^ state.w61;
		state.w95 = state.w93 & ~state.w140;
		state.w71 = state.w95 & ~state.w122;
		state.w71 = state.w31 ^ state.w71;
		state.w91 = state.w71 ^ state.w91;
		state.w71 = state.w108 & state.w95;
		state.w46 = state.w95 & ~state.w122;
		state.w184 = state.w46 ^ state.w184;
		state.w184 = state.w132 & state.w184;
		state.w184 = state.w186 ^ state.w184;
		state.w184 = state.w184 & ~state.w64;
		// w95 ends as the XOR of w93 & ~w140 with w122 and w108. For bits w93=1, w140=0, w122=1,
		// w108=0 that gives 1^1^0 = 0.
		state.w95 = state.w95 ^ state.w122;
		state.w95 = state.w95 ^ state.w108;
		state.w186 = state.w140 | state.w158;
		state.w186 = state.w20 ^ state.w186;
		state.w46 = state.w140 | state.w20;
		state.w46 = state.w36 ^ state.w46;
		state.w46 = state.w46 & ~state.w122;
		state.w151 = state.w140 | state.w12;
		state.w151 = state.w20 ^ state.w151;
		state.w151 = state.w122 & ~state.w151;
		state.w151 = state.w158 ^ state.w151;
		state.w151 = state.w4 & state.w151;
		state.w80 = state.w140 & ~state.w122;
		state.w80 = state.w31 ^ state.w80;
		state.w36 = state.w36 & ~state.w140;
		state.w36 = state.w122 | state.w36;
		state.w36 = state.w186 ^ state.w36;
		state.w151 = state.w36 ^ state.w151;
		state.w158 = state.w140 | state.w158;
		state.w158 = state.w12 ^ state.w158;
		state.w46 = state.w158 ^ state.w46;
		state.w46 = state.w4 & state.w46;
		state.w46 = state.w164 ^ state.w46;
		// w164 and w46 are gated by w124 in opposite ways (AND versus OR) before each is XORed
		// with w61 and folded into w11 and w97 respectively.
		state.w164 = state.w46 & state.w124;
		state.w164 = state.w61 ^ state.w164;
		state.w11 = state.w164 ^ state.w11;
		state.w46 = state.w124 | state.w46;
		state.w46 = state.w61 ^ state.w46;
		state.w97 = state.w46 ^ state.w97;
		state.w136 = state.w158 ^ state.w136;
		state.w136 = state.w4 & ~state.w136;
		// The last two statements leave w122 | w140 in w158 and the complement of w140 in w46 as
		// the values stored in the state when the call returns.
		state.w158 = state.w122 | state.w140;
		state.w46 = ~state.w140;
	}
}
