/*
 * Checks the generated EbftService classes end to end over a real loopback connection.
 * RecordingPeer answers every call with a fixed reply and records each request. The tests confirm
 * that the blocking, async and future stubs reach the right override with the request intact and
 * bring back the reply. They also check that a call left unoverridden fails UNIMPLEMENTED and that
 * the service descriptor matches the proto schema. Loopback holds the servers and channels and is
 * closed after each test.
 */
package io.cysadex.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each test method fails if it runs longer than 30 seconds, so a hung call cannot stall the suite.
 */
@Timeout(30)
class EbftServiceGrpcTest {

  /**
   * The replies differ from the requests the tests send (ping time 11, status height 7), so an
   * equal answer proves the peer's reply came back rather than an echo of the request.
   */
  static final CommonProto.PongTime PONG = CommonProto.PongTime.newBuilder().setTime(42).build();
  static final EbftProto.EbftStatus STATUS = EbftProto.EbftStatus.newBuilder().setHeight(8).build();
  static final EbftProto.EbftBlockList LIST = EbftProto.EbftBlockList.newBuilder()
      .addBlocks(block(3, "listed")).build();
  static final CommonProto.Empty EMPTY = CommonProto.Empty.getDefaultInstance();

  /** Answers every call and records, under the proto's method name, the request it got. */
  static final class RecordingPeer extends EbftServiceGrpc.EbftServiceImplBase {
    /**
     * Written on server threads and read by the test thread; there is one entry per method, so a
     * repeated call would replace the earlier request.
     */
    final Map<String, Message> calls = new ConcurrentHashMap<>();

    private <T> void answer(String method, Message request, T reply, StreamObserver<T> observer) {
      // Recorded before the reply is sent, so the entry is already in place when the client's call
      // returns.
      calls.put(method, request);
      observer.onNext(reply);
      observer.onCompleted();
    }

    @Override
    public void pingPongTime(CommonProto.PingTime request, StreamObserver<CommonProto.PongTime> o) {
      answer("PingPongTime", request, PONG, o);
    }

    @Override
    public void exchangeEbftStatus(EbftProto.EbftStatus request, StreamObserver<EbftProto.EbftStatus> o) {
      answer("exchangeEbftStatus", request, STATUS, o);
    }

    @Override
    public void getEbftBlockList(CommonProto.Offset request, StreamObserver<EbftProto.EbftBlockList> o) {
      answer("getEbftBlockList", request, LIST, o);
    }

    @Override
    public void multicastEbftBlock(EbftProto.EbftBlock request, StreamObserver<CommonProto.Empty> o) {
      answer("multicastEbftBlock", request, EMPTY, o);
    }

    @Override
    public void broadcastEbftBlock(EbftProto.EbftBlock request, StreamObserver<CommonProto.Empty> o) {
      answer("broadcastEbftBlock", request, EMPTY, o);
    }

    @Override
    public void multicastTransaction(Proto.Transaction request, StreamObserver<CommonProto.Empty> o) {
      answer("multicastTransaction", request, EMPTY, o);
    }
  }

  private final Loopback loopback = new Loopback();

  /**
   * Builds a block at the given height with a single transaction whose data is the UTF-8 bytes of
   * data.
   */
  static EbftProto.EbftBlock block(long height, String data) {
    return EbftProto.EbftBlock.newBuilder().setHeight(height)
        .addTransactions(Proto.Transaction.newBuilder().setData(ByteString.copyFromUtf8(data)))
        .build();
  }

  @AfterEach
  void shutDown() throws InterruptedException {
    loopback.close();
  }

  @Test
  void blockingStubReachesEachOverrideWithItsRequest() throws Exception {
    RecordingPeer peer = new RecordingPeer();
    EbftServiceGrpc.EbftServiceBlockingStub stub =
        EbftServiceGrpc.newBlockingStub(loopback.serve(peer));
    CommonProto.PingTime ping = CommonProto.PingTime.newBuilder().setTime(11).build();
    EbftProto.EbftStatus status = EbftProto.EbftStatus.newBuilder().setHeight(7).build();
    CommonProto.Offset offset = CommonProto.Offset.newBuilder().setOffset(2).build();
    EbftProto.EbftBlock multicast = block(5, "multicast");
    EbftProto.EbftBlock broadcast = block(6, "broadcast");
    Proto.Transaction transaction =
        Proto.Transaction.newBuilder().setData(ByteString.copyFromUtf8("tx")).build();

    assertEquals(PONG, stub.pingPongTime(ping));
    assertEquals(STATUS, stub.exchangeEbftStatus(status));
    assertEquals(LIST, stub.getEbftBlockList(offset));
    assertEquals(EMPTY, stub.multicastEbftBlock(multicast));
    assertEquals(EMPTY, stub.broadcastEbftBlock(broadcast));
    assertEquals(EMPTY, stub.multicastTransaction(transaction));

    // Map equality fails on a missing, extra or mismatched entry, so each of the six calls must
    // have landed in its own override with exactly the request sent.
    assertEquals(Map.of(
        "PingPongTime", ping,
        "exchangeEbftStatus", status,
        "getEbftBlockList", offset,
        "multicastEbftBlock", multicast,
        "broadcastEbftBlock", broadcast,
        "multicastTransaction", transaction), peer.calls);
  }

  @Test
  void asyncAndFutureStubsBringBackTheAnswer() throws Exception {
    ManagedChannel channel = loopback.serve(new RecordingPeer());
    CompletableFuture<CommonProto.PongTime> pong = new CompletableFuture<>();
    EbftServiceGrpc.newStub(channel)
        .pingPongTime(CommonProto.PingTime.getDefaultInstance(), Loopback.into(pong));
    // The async stub delivers through Loopback.into; the 10-second bound keeps a lost answer from
    // blocking until the class timeout.
    assertEquals(PONG, pong.get(10, TimeUnit.SECONDS));

    assertEquals(LIST, EbftServiceGrpc.newFutureStub(channel)
        .getEbftBlockList(CommonProto.Offset.getDefaultInstance()).get(10, TimeUnit.SECONDS));
  }

  @Test
  void callNotOverriddenFailsUnimplemented() throws Exception {
    // An anonymous subclass that overrides nothing leaves every method on the base implementation.
    EbftServiceGrpc.EbftServiceBlockingStub stub =
        EbftServiceGrpc.newBlockingStub(loopback.serve(new EbftServiceGrpc.EbftServiceImplBase() {}));
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
        () -> stub.exchangeEbftStatus(EbftProto.EbftStatus.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }

  @Test
  void eachMethodResolvesToTheProtoMethodOfItsName() {
    // Compares the generated gRPC descriptor against the service of that name in the proto file
    // descriptor.
    Loopback.assertMethodsResolve(EbftServiceGrpc.getServiceDescriptor(),
        EbftProto.getDescriptor().findServiceByName(EbftServiceGrpc.SERVICE_NAME));
  }
}
