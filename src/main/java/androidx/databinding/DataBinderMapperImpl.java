package androidx.databinding;

/** The app's root mapper, which DataBindingUtil asks for the binding of each layout. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.lottery.binder.full.FullBinderMapper());
        addMapper(new app.main.ui.home.StartDataBinderMapper());
        addMapper(new app.phrase.PhraseDataBinderMapper());
    }
}
