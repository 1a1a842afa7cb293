package unnamed;

public class EmptyStubA {
}
