package unnamed;

public class EmptyStubB {
}
