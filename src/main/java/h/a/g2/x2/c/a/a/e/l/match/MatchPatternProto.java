package h.a.g2.x2.c.a.a.e.l.match;

import g.b.i.k0;
import g.b.i.p_2;

public final class MatchPatternProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n-h/a/g2/x2/c/a/a/e/l/match/match_patter" +
            "n.proto\022\031h.a.g2.x2.c.a.a.e.l.match\"[\n\014Ma" +
            "tchPattern\0221\n\005range\030\001 \001(\0132 .h.a.g2.x2.c." +
            "a.a.e.l.match.RangeH\000\022\017\n\005exact\030\002 \001(\001H\000B\007" +
            "\n\005match\"\007\n\005Rangeb\006proto3"}, new p_2.h_2[]{});
    static final p_2.b matchPatternDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 matchPatternFieldAccessorTable = new k0.f_2(matchPatternDescriptor, new String[]{"Range", "Exact", "Match"});
}
