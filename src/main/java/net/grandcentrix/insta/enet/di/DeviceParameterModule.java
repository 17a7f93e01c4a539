package net.grandcentrix.insta.enet.di;

import dagger.Provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Qualifier;

import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;
import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactoryImpl;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.adapter.DeviceParameterAdapter;
import net.grandcentrix.insta.enet.parameter.adapter.DoubleDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.adapter.IntegerDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;

/**
 * Bindings marked DeviceParameterScope are created once per subcomponent; the adapters and
 * delegates are not scoped, so each injection gets new ones.
 */
@dagger.Module
public class DeviceParameterModule {

    /**
     * Scoped, so one factory is shared across all injections within the subcomponent.
     */
    @Provides
    @DeviceParameterScope
    public DeviceParameterFactory getDeviceParameterFactory() {
        return new DeviceParameterFactoryImpl();
    }

    @Provides
    public DeviceParameterAdapter provideDeviceParameterAdapter(final EnetCatalogLocalization localization,
            final IntegerDeviceParameterAdapterDelegate integerDeviceParameterAdapterDelegate,
            final DoubleDeviceParameterAdapterDelegate doubleDeviceParameterAdapterDelegate) {
        return new DeviceParameterAdapter(localization, integerDeviceParameterAdapterDelegate, doubleDeviceParameterAdapterDelegate);
    }

    /**
     * Uses the two-decimal user format, not the machine one, so values are shown in the user's
     * locale.
     */
    @Provides
    public DoubleDeviceParameterAdapterDelegate provideDoubleDeviceParameterAdapter(EnetCatalogLocalization catalogLocalization,
            @UserDecimalFormat NumberFormat numberFormat) {
        return new DoubleDeviceParameterAdapterDelegate(catalogLocalization, numberFormat);
    }

    /**
     * Gets the integer-only format; swapping the qualifier would show fraction digits on integer
     * values.
     */
    @Provides
    public IntegerDeviceParameterAdapterDelegate provideIntegerDeviceParameterAdapterDelegate(EnetCatalogLocalization catalogLocalization,
            @UserIntegerFormat NumberFormat numberFormat) {
        return new IntegerDeviceParameterAdapterDelegate(catalogLocalization, numberFormat);
    }

    /**
     * Returns the correct number format for internal calculations.
     * <p>
     * The <code>Locale</code> is fixed to {@link Locale#ROOT}
     *
     * @return default machine number format
     */
    @MachineNumberFormat
    @Provides
    @DeviceParameterScope
    public NumberFormat provideMachineNumberFormat() {
        // Locale.ROOT keeps the same decimal separator whatever the device language, so parsing
        // and calculation don't change with the locale.
        return NumberFormat.getNumberInstance(Locale.ROOT);
    }

    /**
     * One holder per scope, so the activity and the dialogs see the same parameters.
     */
    @Provides
    @DeviceParameterScope
    public DeviceParameterHolder provideParameterHolder() {
        return new DeviceParameterHolder();
    }

    /**
     * Returns the correct number format based on the user's locale.
     * <p>
     * Use {@link UserIntegerFormat} if you only need the integer part.
     *
     * @return custom user decimal numberFormat
     */
    @UserDecimalFormat
    @Provides
    @DeviceParameterScope
    public NumberFormat provideUserDecimalNumberFormat(final Locale locale) {
        // In a German locale 3.5 is shown as "3,50"; in English it is shown as "3.50".
        final NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        // With grouping turned off, 1234.5 is shown as "1234.50" and not "1,234.50", which also
        // keeps the text parseable.
        numberFormat.setGroupingUsed(false);
        return numberFormat;
    }

    /**
     * Returns the correct integer numberFormat based on the user's current locale.
     * <p>
     * Use {@link UserDecimalFormat} for a more customizable number format which also deals with
     * numbers with a fraction part.
     *
     * @param locale the user's current locale
     * @return custom user {@link NumberFormat}
     */
    @UserIntegerFormat
    @Provides
    @DeviceParameterScope
    public NumberFormat provideUserIntegerNumberFormat(final Locale locale) {
        final NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);
        // Without grouping, 12345 is shown as "12345".
        numberFormat.setGroupingUsed(false);
        return numberFormat;
    }

    /**
     * Read once per scope, so a locale change while the scope is alive is not picked up.
     */
    @Provides
    @DeviceParameterScope
    Locale provideUserLocale() {
        return Locale.getDefault();
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface UserDecimalFormat {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface UserIntegerFormat {
    }

    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MachineNumberFormat {
    }
}
