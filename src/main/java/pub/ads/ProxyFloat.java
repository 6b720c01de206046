/*
 * Exposes the owner's current scale field as this property's float value.
 */
package pub.ads;

class ProxyFloat extends BaseProperty {

    final ShadowController owner;

    ProxyFloat(ShadowController v) {
        super(v);
        owner = v;
    }

    @Override
    protected float getValue() {
        return owner.scale;
    }
}
