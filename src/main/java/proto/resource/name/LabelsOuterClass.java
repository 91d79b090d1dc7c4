package proto.resource.name;

import g.b.i.k0;
import g.b.i.p_2;

public final class LabelsOuterClass {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n proto/resource/name/labels.proto\022\023prot" +
            "o.resource.name\"p\n\006Labels\0227\n\006labels\030\001 \003(" +
            "\0132\'.proto.resource.name.Labels.LabelsEnt" +
            "ry\032-\n\013LabelsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030" +
            "\002 \001(\t:\0028\001b\006proto3"}, new p_2.h_2[]{});
    static final p_2.b descriptor = fileDescriptor.p().get(0);
    static final k0.f_2 internalFieldAccessorTable = new k0.f_2(descriptor, new String[]{"Labels"});
    static final p_2.b labelsEntryDescriptor = descriptor.q().get(0);
}
